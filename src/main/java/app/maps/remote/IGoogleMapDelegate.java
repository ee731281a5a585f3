package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Remote interface of a Google map.
 */
public interface IGoogleMapDelegate extends IInterface {

    void setOnMarkerClickListener(IOnMarkerClickListener listener) throws RemoteException;

    /**
     * Repositions the camera according to the instructions defined in the update.
     *
     * @param update The change that should be applied to the camera.
     */
    void moveCamera(IObjectWrapper update) throws RemoteException;

    /**
     * Animates the movement of the camera from the current position to the position defined in the
     * update.
     *
     * @param update The change that should be applied to the camera.
     */
    void animateCamera(IObjectWrapper update) throws RemoteException;

    /**
     * Clears the map.
     */
    void clear() throws RemoteException;

    /**
     * Adds a marker to the map.
     */
    zzt addMarker(MarkerOptions marker) throws RemoteException;
}

package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import app.maps.binder.IMarker;
import app.maps.dynamic.IWrappedObject;
import app.maps.model.MarkerSpec;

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
    void moveCamera(IWrappedObject update) throws RemoteException;

    /**
     * Animates the movement of the camera from the current position to the position defined in the
     * update.
     *
     * @param update The change that should be applied to the camera.
     */
    void animateCamera(IWrappedObject update) throws RemoteException;

    /**
     * Clears the map.
     */
    void clear() throws RemoteException;

    /**
     * Adds a marker to the map.
     */
    IMarker addMarker(MarkerSpec marker) throws RemoteException;
}

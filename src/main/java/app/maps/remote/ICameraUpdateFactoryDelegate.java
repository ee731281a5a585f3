package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interface to construct camera updates for the map.
 */
public interface ICameraUpdateFactoryDelegate extends IInterface {
    /**
     * Keeps all current camera properties, and only changes the camera's center (latitude and
     * longitude).
     *
     * @param latLng The new latitude and longitude to center the camera on.
     * @return A CameraUpdate representing this operation.
     */
    IObjectWrapper newLatLng(LatLng latLng) throws RemoteException;

    /**
     * Changes the zoom by a delta amount, relative to the existing zoom.
     *
     * @return A CameraUpdate representing this operation.
     */
    IObjectWrapper zoomBy(float value) throws RemoteException;
}

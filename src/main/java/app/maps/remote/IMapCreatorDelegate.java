/*
 * Declares the calls a remote map creator accepts. One call initialises maps from a wrapped object
 * and an int. Others return the camera-update factory and a descriptor factory. The rest create
 * map view, street view and map fragment delegates, most of them from a wrapped object plus an
 * options value.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.IMapViewDelegate;

public interface IMapCreatorDelegate extends IInterface {

    ICameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException;

    zze getBitmapDescriptorFactory() throws RemoteException;

    void initializeMaps(IObjectWrapper wrapper, int value) throws RemoteException;

    /**
     * The returned delegate is a platform IMapViewDelegate type; the other creator methods return
     * interfaces from this package.
     */
    IMapViewDelegate createMapViewDelegate(IObjectWrapper wrapper, GoogleMapOptions options) throws RemoteException;

    IStreetViewPanoramaViewDelegate createStreetViewDelegate(IObjectWrapper wrapper, StreetViewPanoramaOptions options) throws RemoteException;

    IMapFragmentDelegate createMapFragmentDelegate(IObjectWrapper wrapper) throws RemoteException;
}

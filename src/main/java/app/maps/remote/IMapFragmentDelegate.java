/*
 * Declares the calls a remote map fragment accepts. initialize passes wrapped objects, options and
 * saved state. The lifecycle calls carry Bundles where state is saved or restored. onCreateView
 * returns the view as an IObjectWrapper. getMapAsync registers an IOnMapReadyCallback that later
 * receives the map delegate.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.GoogleMapOptions;

public interface IMapFragmentDelegate extends IInterface {
    void getMapAsync(IOnMapReadyCallback callback) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void initialize(IObjectWrapper wrapper, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onTrimMemory() throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;
}

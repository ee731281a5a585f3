package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import app.maps.binder.IBitmapFactoryDelegate;
import app.maps.dynamic.IWrappedObject;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface IMapCreatorDelegate extends IInterface {

    ICameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException;

    IBitmapFactoryDelegate getBitmapDescriptorFactory() throws RemoteException;

    void initializeMaps(IWrappedObject wrapper, int value) throws RemoteException;

    IMapViewDelegate createMapViewDelegate(IWrappedObject wrapper, GoogleMapOptions options) throws RemoteException;

    IStreetViewPanoramaViewDelegate createStreetViewDelegate(IWrappedObject wrapper, StreetViewPanoramaOptions options) throws RemoteException;

    IMapFragmentDelegate createMapFragmentDelegate(IWrappedObject wrapper) throws RemoteException;
}

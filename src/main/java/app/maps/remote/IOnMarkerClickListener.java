package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import app.maps.binder.IMarker;

public interface IOnMarkerClickListener extends IInterface {
    boolean onMarkerClick(IMarker marker) throws RemoteException;
}

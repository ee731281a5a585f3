/*
 * Forwards a street view panorama view's calls to a remote delegate over a binder. Each lifecycle
 * method sends an otherwise empty parcel with its own fixed code, and these codes do not follow
 * the method order; onResume is 3 while onStart is 10. onCreate and onSaveInstanceState carry a
 * Bundle. getView and onSaveInstanceState are the only calls that read a reply.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.binder.BaseProxy;
import app.maps.binder.ParcelUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class StreetViewPanoramaViewDelegateProxy extends BaseProxy implements IStreetViewPanoramaViewDelegate {
    StreetViewPanoramaViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onStart() throws RemoteException {
        Parcel data = this.obtainData();
        this.transactVoid(10, data);
    }

    @Override
    public final void onStop() throws RemoteException {
        Parcel data = this.obtainData();
        this.transactVoid(11, data);
    }

    @Override
    public final void onResume() throws RemoteException {
        Parcel data = this.obtainData();
        this.transactVoid(3, data);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        Parcel data = this.obtainData();
        this.transactVoid(5, data);
    }

    @Override
    public final void onPause() throws RemoteException {
        Parcel data = this.obtainData();
        this.transactVoid(4, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) throws RemoteException {
        // The caller's bundle is sent out and the remote side may fill it. The result is copied
        // back into the same object, so state is returned in place rather than as a new Bundle.
        Parcel parcel = this.obtainData();
        ParcelUtils.writeParcelable(parcel, outState);
        // From this point the variable holds the reply parcel, not the data parcel that was sent.
        parcel = this.transactForReply(7, parcel);
        // A nonzero int means a bundle follows in the reply, and readFromParcel loads it into
        // outState. A zero leaves outState unchanged.
        if(parcel.readInt() != 0) {
            outState.readFromParcel(parcel);
        }

        parcel.recycle();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelUtils.writeParcelable(data, savedInstanceState);
        this.transactVoid(2, data);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        Parcel data = this.obtainData();
        this.transactVoid(6, data);
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        // No arguments are written; the view comes back as a binder and is wrapped as an
        // IObjectWrapper before the reply is recycled.
        Parcel reply = this.transactForReply(8, this.obtainData());
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void getStreetViewPanoramaAsync(IOnStreetViewPanoramaReadyCallback callback) throws RemoteException {
        Parcel data = this.obtainData();
        // The callback is sent as a strong binder, so the remote side later calls
        // onStreetViewPanoramaReady on it, for example through
        // OnStreetViewPanoramaReadyCallbackStub.
        ParcelUtils.writeStrongInterface(data, callback);
        this.transactVoid(9, data);
    }
}

/*
 * Forwards map calls over a binder to a remote map delegate. Calls that return nothing go through
 * transactVoid with a fixed code. addMarker is the only call that reads a reply: it turns the
 * returned binder into a marker result. Camera updates are passed as IObjectWrapper binders, such
 * as those from CameraUpdateFactoryProxy.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.binder.BaseProxy;
import app.maps.binder.ParcelUtils;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Proxy object that sends out the client side calls to the IGoogleMapDelegate in
 * google play services.
 */
public final class GoogleMapDelegateProxy extends BaseProxy implements IGoogleMapDelegate {
    GoogleMapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void setOnMarkerClickListener(IOnMarkerClickListener listener) throws RemoteException {
        Parcel parcel = obtainData();
        // The listener travels as a strong binder, so the remote side calls back into this process
        // through it, for example through an OnMarkerClickListenerStub subclass.
        ParcelUtils.writeStrongInterface(parcel, listener);
        transactVoid(30, parcel);

    }

    @Override
    public final void moveCamera(IObjectWrapper update) throws RemoteException{
        Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, update);
        this.transactVoid(4, data);
    }

    @Override
    public final void animateCamera(IObjectWrapper update) throws RemoteException{
        Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, update);
        this.transactVoid(5, data);
    }

    @Override
    public final void clear() throws RemoteException {
        // clear takes no arguments, so the parcel from obtainData is sent without writing anything
        // further.
        this.transactVoid(14, obtainData());
    }

    @Override
    public final zzt addMarker(MarkerOptions marker) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelUtils.writeParcelable(data, marker);
        Parcel reply = this.transactForReply(11, data);
        // zzu.zzg converts the returned binder into the marker result. The reply is recycled only
        // after that read.
        zzt result = zzu.zzg(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

/*
 * Client-side binder proxy for a remote camera-update factory. Each method takes a data parcel
 * from obtainData, writes its argument, and sends the parcel with a fixed transaction code. It
 * then reads the returned binder as an IObjectWrapper and recycles the reply. The caller passes
 * that wrapper on, for example to GoogleMapDelegateProxy.moveCamera.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.binder.BaseProxy;
import app.maps.binder.ParcelUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactoryProxy extends BaseProxy implements ICameraUpdateFactoryDelegate {
    CameraUpdateFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelUtils.writeParcelable(data, latLng);
        // The code 8 must match the remote interface's numbering for this call; zoomBy uses 5 on
        // the same interface.
        Parcel reply = this.transactForReply(8, data);
        IObjectWrapper update = IObjectWrapper.Stub.
                asInterface(reply.readStrongBinder());
        // The binder is read before the reply is recycled, because a recycled parcel may be reused
        // and its contents are no longer valid.
        reply.recycle();
        return update;
    }

    @Override
    public final IObjectWrapper zoomBy(float value) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeFloat(value);
        Parcel reply = this.transactForReply(5, data);
        IObjectWrapper update = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return update;
    }
}

package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import app.maps.binder.BaseStub;
import app.maps.binder.MarkerStub;
import app.maps.binder.ParcelUtils;

public abstract class OnMarkerClickListenerStub extends BaseStub implements IOnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            boolean handled = this.onMarkerClick(MarkerStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, handled);
            return true;
        }
        return false;
    }
}

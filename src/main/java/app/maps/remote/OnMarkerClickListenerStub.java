/*
 * Receiving side of the marker-click listener. Transaction 1 is decoded into a marker and passed
 * to onMarkerClick, and the boolean result is sent back in the reply.
 */
package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import app.maps.binder.ParcelUtils;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzu;

public abstract class OnMarkerClickListenerStub extends zzb implements IOnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            boolean handled = this.onMarkerClick(zzu.zzg(data.readStrongBinder()));
            // The no-exception header must come before the result, because the caller reads that
            // header first and only then reads the boolean.
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, handled);
            return true;
        }
        return false;
    }
}

/*
 * Receiving side of the map-ready callback. The caller subclasses it and implements onMapReady.
 * dispatchTransaction decodes incoming transaction 1 and turns the binder in it into an
 * IGoogleMapDelegate. It then calls onMapReady and writes an empty, exception-free reply.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnMapReadyCallbackStub extends zzb implements IOnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 returns false, which reports the transaction as not handled here.
        if(code != 1) {
            return false;
        } else {
            IBinder binder = data.readStrongBinder();
            IGoogleMapDelegate delegate;
            if(binder == null) {
                delegate = null;
            } else {
                // If the binder lives in this process, queryLocalInterface returns the object
                // itself and calls skip IPC. Otherwise a GoogleMapDelegateProxy wraps the remote
                // binder. A null binder yields a null delegate.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if(localInterface instanceof IGoogleMapDelegate) {
                    delegate = (IGoogleMapDelegate)localInterface;
                } else {
                    delegate = new GoogleMapDelegateProxy(binder);
                }
            }

            this.onMapReady(delegate);
            reply.writeNoException();
            return true;
        }
    }
}

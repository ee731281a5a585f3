/*
 * Receiving side of the panorama-ready callback. A subclass implements onStreetViewPanoramaReady.
 * dispatchTransaction handles only code 1, rebuilds the panorama delegate from the incoming
 * binder, and then calls the subclass and writes an empty, exception-free reply.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends zzb implements IOnStreetViewPanoramaReadyCallback {
   public OnStreetViewPanoramaReadyCallbackStub() {
      super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Returning false for any other code marks it as not handled by this stub.
      if(code != 1) {
         return false;
      } else {
         IBinder binder = data.readStrongBinder();
         IStreetViewPanoramaDelegate panorama;
         if(binder == null) {
            panorama = null;
         } else {
            // A binder from this process is used directly. A remote one is wrapped in
            // StreetViewPanoramaDelegateProxy, and a null binder gives a null panorama.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if(localInterface instanceof IStreetViewPanoramaDelegate) {
               panorama = (IStreetViewPanoramaDelegate)localInterface;
            } else {
               panorama = new StreetViewPanoramaDelegateProxy(binder);
            }
         }

         this.onStreetViewPanoramaReady(panorama);
         reply.writeNoException();
         return true;
      }
   }
}

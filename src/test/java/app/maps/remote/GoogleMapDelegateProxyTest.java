/*
 * Checks that GoogleMapDelegateProxy's camera calls write the map delegate's interface token and
 * the update's binder into each transaction, using a local Binder that records every transaction
 * code.
 */
package app.maps.remote;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapDelegateProxyTest {

    @Test
    public void cameraCallsSendTheirTransactionCodesWithTheUpdate() throws Exception {
        IObjectWrapper update = ObjectWrapper.wrap("update");
        List<Integer> codes = new ArrayList<>();
        Binder map = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the token the proxy wrote differs from this one.
                data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                assertEquals(update.asBinder(), data.readStrongBinder());
                codes.add(code);
                // Writing no exception lets the proxy read the reply as a normal return.
                reply.writeNoException();
                return true;
            }
        };
        GoogleMapDelegateProxy proxy = new GoogleMapDelegateProxy(map);
        proxy.moveCamera(update);
        proxy.animateCamera(update);
        // moveCamera sends code 4 and animateCamera code 5, in call order.
        assertEquals(List.of(4, 5), codes);
    }
}

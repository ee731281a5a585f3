/*
 * Wraps a binder as a Street View panorama delegate, handing BaseProxy the interface descriptor.
 */
package app.maps.remote;

import android.os.IBinder;

import app.maps.binder.BaseProxy;

public final class StreetViewPanoramaDelegateProxy extends BaseProxy implements IStreetViewPanoramaDelegate {
    /**
     * Package-private, so only code in this package can construct it.
     */
    StreetViewPanoramaDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}

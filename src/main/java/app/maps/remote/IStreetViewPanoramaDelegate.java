/*
 * Binder interface for a panorama delegate; it declares no methods of its own.
 */
package app.maps.remote;

import android.os.IInterface;

public interface IStreetViewPanoramaDelegate extends IInterface {
}

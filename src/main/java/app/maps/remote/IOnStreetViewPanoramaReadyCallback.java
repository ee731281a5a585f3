/*
 * Remote callback that is handed the panorama delegate once the panorama is ready.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnStreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(IStreetViewPanoramaDelegate panorama) throws RemoteException;
}

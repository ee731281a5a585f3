/*
 * Remote listener for marker clicks; the returned boolean is sent back to the caller.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzt;

public interface IOnMarkerClickListener extends IInterface {
    boolean onMarkerClick(zzt marker) throws RemoteException;
}

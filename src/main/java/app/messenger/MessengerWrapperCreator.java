/*
 * Recreates a MessengerWrapper from a parcel by reading one strong binder reference; newArray
 * supplies typed arrays for the Parcelable framework.
 */
package app.messenger;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class MessengerWrapperCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    IBinder ibinder = parcel.readStrongBinder();
    return new MessengerWrapper(ibinder);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MessengerWrapper[size];
  }
}

/*
 * Rebuilds an IntentWrapper from a safe-parcel by reading field headers up to the object's end,
 * keeping field 1 as the Intent and skipping every other field ID.
 */
package app.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentWrapperCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int safeSize = SafeParcelReader.validateObjectHeader(parcel);
    Intent intent = null;
    // validateObjectHeader returns the object's end offset, so the loop stops there even when more
    // data follows in the parcel.
    while (parcel.dataPosition() < safeSize) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
          break;
        default:
          // Unknown IDs are skipped by their encoded length, so parcels carrying extra fields
          // still read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, safeSize);
    return new IntentWrapper(intent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IntentWrapper[size];
  }
}

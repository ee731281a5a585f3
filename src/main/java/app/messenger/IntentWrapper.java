/*
 * Wraps one Intent so it can cross a Parcel in the safe-parcel format: writeToParcel stores it as
 * field 1 inside an object header, and CREATOR, an IntentWrapperCreator, reads it back into a new
 * wrapper.
 */
package app.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentWrapper extends AbstractSafeParcelable { // safe-parcelable holder for an Intent

  public static final Parcelable.Creator<IntentWrapper> CREATOR = new IntentWrapperCreator();

  private Intent intent;

  public IntentWrapper(Intent intent) {
    this.intent = intent;
  }

  public final Intent getIntent() {
    return this.intent;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned position marks the header's size slot, which finishObjectHeader fills with the
    // total length so readers can find the object's end.
    int safePosition = SafeParcelWriter.beginObjectHeader(parcel);
    // With writeNull false, a null Intent writes nothing, so the reader leaves its Intent null.
    SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, safePosition);
  }
}

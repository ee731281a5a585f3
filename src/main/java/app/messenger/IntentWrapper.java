package app.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class IntentWrapper extends ParcelableBase { // safe-parcelable holder for an Intent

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
    int safePosition = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
    ParcelWriter.finishHeader(parcel, safePosition);
  }
}

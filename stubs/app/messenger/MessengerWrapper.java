// Stands in for Google Play services' MessengerCompat (firebase-iid, not on Maven Central): a parcelable Messenger.
package app.messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MessengerWrapper implements Parcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new MessengerWrapperCreator();

    private final Messenger messenger;

    public MessengerWrapper(IBinder binder) {
        // Unlike MessengerCompat below API 21, always a plain Messenger.
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(messenger.getBinder());
    }
}

// Stands in for firebase-iid's service messenger (not on Maven Central): sends to the bound service through a
// Messenger or a MessengerCompat, whichever its binder is.
package app.messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final class ServiceMessenger {

    private final Messenger messenger;
    private final MessengerWrapper wrapper;

    ServiceMessenger(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            messenger = new Messenger(binder);
            wrapper = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            messenger = null;
            wrapper = new MessengerWrapper(binder);
        } else {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
    }

    void send(Message message) throws RemoteException {
        if (messenger != null) {
            messenger.send(message);
        } else {
            wrapper.send(message);
        }
    }
}

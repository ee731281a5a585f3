// Stands in for firebase-iid's reply callback of the MessengerIpcClient connection (not on Maven Central).
package app.messenger;

import android.os.Message;

interface MessageDispatcher {
    void processMessage(Message message);
}

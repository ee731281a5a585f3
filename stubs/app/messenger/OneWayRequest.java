// Stands in for firebase-iid's one-way MessengerIpcClient request (not on Maven Central): done when the service acks.
package app.messenger;

import android.os.Bundle;

final class OneWayRequest extends MessengerRequest<Void> {

    OneWayRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    boolean isOneWay() {
        return true;
    }

    @Override
    void handleResponse(Bundle response) {
        if (response.getBoolean("ack", false)) {
            completion.setResult(null);
        } else {
            fail(new RequestFailedException(4, "Invalid response to one way request"));
        }
    }
}

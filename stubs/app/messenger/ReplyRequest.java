// Stands in for firebase-iid's MessengerIpcClient request with a reply (not on Maven Central): done with the reply's data.
package app.messenger;

import android.os.Bundle;

final class ReplyRequest extends MessengerRequest<Bundle> {

    ReplyRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    boolean isOneWay() {
        return false;
    }

    @Override
    void handleResponse(Bundle response) {
        Bundle data = response.getBundle("data");
        completion.setResult(data == null ? Bundle.EMPTY : data);
    }
}

// Stands in for firebase-iid's MessengerIpcClient request (not on Maven Central): id, message what, payload and the
// task its reply completes.
package app.messenger;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

abstract class MessengerRequest<T> {

    final int id;
    final int what;
    final Bundle data;
    final TaskCompletionSource<T> completion = new TaskCompletionSource<>();

    MessengerRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    abstract boolean isOneWay();

    abstract void handleResponse(Bundle response);

    final void fail(RequestFailedException e) {
        completion.setException(e);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + isOneWay() + "}";
    }

    static final class RequestFailedException extends Exception {
        final int errorCode;

        RequestFailedException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }
}

package api.internal;

import com.google.android.gms.common.ConnectionResult;

final class ListenerNotifyTask implements Runnable {

    private final ColorResolver client;

    ListenerNotifyTask(ColorResolver client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.callbacks.onConnectionFailed(new ConnectionResult(4));
    }
}

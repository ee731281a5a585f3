package api.internal;

import x3.ConnectionHelper;

final class ClientReadyCallback implements ConnectionHelper.ConnectionCallback {

    final GoogleApiManager.ClientConnection client;

    ClientReadyCallback(GoogleApiManager.ClientConnection client) {
        this.client = client;
    }

    @Override
    public final void onReady() {
        client.manager.handler.post(new ClientReadyRunnable(this));
    }
}

/*
 * When sign-out completes, posts a ClientReadyRunnable to the manager's handler, so the client's
 * disconnect runs from that handler rather than inside the sign-out callback.
 */
package api.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

final class ClientReadyCallback implements BaseGmsClient.SignOutCallbacks {

    final GoogleApiManager.ClientConnection client;

    ClientReadyCallback(GoogleApiManager.ClientConnection client) {
        this.client = client;
    }

    @Override
    public final void onSignOutComplete() {
        client.manager.handler.post(new ClientReadyRunnable(this));
    }
}

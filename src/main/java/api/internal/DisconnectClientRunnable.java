/*
 * Wraps a client connection so that its disconnect call can be handed off as a Runnable and run
 * later.
 */
package api.internal;

final class DisconnectClientRunnable implements Runnable {

    private final GoogleApiManager.ClientConnection client;

    DisconnectClientRunnable(GoogleApiManager.ClientConnection client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.disconnect();
    }
}

/*
 * Wraps a client connection so that its connect call can be handed off as a Runnable and run
 * later.
 */
package api.internal;

final class ConnectClientRunnable implements Runnable {

    private final GoogleApiManager.ClientConnection client;

    ConnectClientRunnable(GoogleApiManager.ClientConnection client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.connect();
    }

}

/*
 * Runnable posted by ClientReadyCallback that disconnects the apiClient of the callback's client
 * connection when it runs.
 */
package api.internal;

final class ClientReadyRunnable implements Runnable {

    private final ClientReadyCallback callback;

    ClientReadyRunnable(ClientReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.client.apiClient.disconnect();
    }

}

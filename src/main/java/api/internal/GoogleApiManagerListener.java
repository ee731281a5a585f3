package api.internal;

final class GoogleApiManagerListener implements ConnectionStateNotifier.StateListener {

    private final GoogleApiManager manager;

    GoogleApiManagerListener(GoogleApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean connected) {
        manager.handler.sendMessage(manager.handler.obtainMessage(1, connected));
    }

}

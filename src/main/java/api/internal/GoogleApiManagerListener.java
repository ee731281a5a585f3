/*
 * Forwards each background-state change to the manager's handler as message code 1 with the
 * boolean boxed as the message object. The handling therefore runs on the handler's thread rather
 * than inside the detector's callback.
 */
package api.internal;

import com.google.android.gms.common.api.internal.BackgroundDetector;

final class GoogleApiManagerListener implements BackgroundDetector.BackgroundStateChangeListener {

    private final GoogleApiManager manager;

    GoogleApiManagerListener(GoogleApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean connected) {
        manager.handler.sendMessage(manager.handler.obtainMessage(1, connected));
    }

}

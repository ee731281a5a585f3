/*
 * Reports a failed connection to the coordinator's callbacks, using a new ConnectionResult whose
 * code is SIGN_IN_REQUIRED.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

final class ListenerNotifyTask implements Runnable {

    private final SignInCoordinator coordinator;

    ListenerNotifyTask(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        coordinator.callbacks.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
    }
}

/*
 * Hands the sign-in response captured at construction to the coordinator's handleResult, on
 * whichever thread runs this task.
 */
package api.internal;

import delivery.SignInResponse;

final class ResultDeliveryTask implements Runnable {

    private final SignInCoordinator coordinator;
    private final SignInResponse response;

    ResultDeliveryTask(SignInCoordinator coordinator, SignInResponse response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public final void run() {
        coordinator.handleResult(response);
    }
}

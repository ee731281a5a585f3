package api.internal;

import delivery.DeliveryResult;

final class ResultDeliveryTask implements Runnable {

    private final ColorResolver owner;
    private final DeliveryResult completionSource;

    ResultDeliveryTask(ColorResolver owner, DeliveryResult completionSource) {
        this.owner = owner;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        owner.handleResult(completionSource);
    }
}

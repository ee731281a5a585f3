package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Status listener that PendingApiTracker.addPendingResult attaches to each result. It removes that
 * result from the tracker's pendingResults map once the result completes, whatever the status, so
 * the tracker stops counting it as pending.
 */
final class PendingResultRemover implements com.google.android.gms.common.api.PendingResult.StatusListener {

    private final PendingApiTracker owner;

    private final BasePendingResult result;

    PendingResultRemover(PendingApiTracker owner, BasePendingResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        this.owner.pendingResults.remove(this.result);
    }
}

/*
 * Pending result whose result type is Status itself.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A PendingResult that returns {@code Status} as the result.
 */
public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(com.google.android.gms.common.api.GoogleApiClient client) {
        super(client);
    }

    @Override
    protected com.google.android.gms.common.api.Result createFailedResult(Status status) {
        // The failure status is itself a Result, so it is returned as the failed result without
        // wrapping.
        return status;
    }
}

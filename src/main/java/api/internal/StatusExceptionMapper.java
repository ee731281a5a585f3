/*
 * Converts a failed Status into an exception by delegating to ApiExceptionUtil.fromStatus.
 */
package api.internal;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.ApiExceptionUtil;

public class StatusExceptionMapper implements ExceptionConverter {
    @Override
    public Exception toException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}

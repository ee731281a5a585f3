package api.internal;

import com.google.android.gms.common.api.Status;

import base.StatusExceptions;

public class StatusExceptionMapper implements ExceptionConverter {
    @Override
    public Exception toException(Status status) {
        return StatusExceptions.fromStatus(status);
    }
}

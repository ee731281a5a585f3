package api.internal;

import com.google.android.gms.common.api.Status;

/**
 * A converter to turn Status to Exception.
 */
public interface ExceptionConverter {
    Exception toException(Status status);
}

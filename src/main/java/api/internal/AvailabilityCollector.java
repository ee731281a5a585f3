package api.internal;

import com.google.android.gms.common.api.AvailabilityException;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class AvailabilityCollector {

    private ArrayMap<ApiKey<?>, ConnectionResult> results;
    private ArrayMap<ApiKey<?>, String> errorMessages;
    private TaskCompletionSource<Map<ApiKey<?>, String>> completionSource;
    private int pendingCount;
    private boolean hasError;

    public final void recordResult(ApiKey<?> apiKey, ConnectionResult connectionResult,
                                   String errorMessage) {
        this.results.put(apiKey, connectionResult);
        this.errorMessages.put(apiKey, errorMessage);
        --this.pendingCount;
        if (!connectionResult.m()) {
            this.hasError = true;
        }

        if (this.pendingCount == 0) {
            if (this.hasError) {
                AvailabilityException exception = new AvailabilityException(this.results);
                this.completionSource.b(exception);
            } else {
                this.completionSource.c(this.errorMessages);
            }
        }
    }

    public final Set<ApiKey<?>> getApiKeys() {
        return this.results.keySet();
    }
}

/*
 * Gathers one ConnectionResult per ApiKey and completes a single task once every key has reported.
 * The constructor registers the keys with null results and counts them. Each recordResult call
 * stores a result and message and decrements the count. The call that reaches zero completes the
 * task with the error-message map if every result succeeded, or with an AvailabilityException over
 * all results if any failed.
 */
package api.internal;

import com.google.android.gms.common.api.AvailabilityException;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class AvailabilityCollector {

    private ArrayMap<ApiKey<?>, ConnectionResult> results;
    private ArrayMap<ApiKey<?>, String> errorMessages;
    private TaskCompletionSource<Map<ApiKey<?>, String>> completionSource;
    private int pendingCount;
    private boolean hasError;

    public AvailabilityCollector(Iterable<ApiKey<?>> apiKeys) {
        this.results = new ArrayMap<>();
        this.errorMessages = new ArrayMap<>();
        this.completionSource = new TaskCompletionSource<>();
        for (ApiKey<?> apiKey : apiKeys) {
            this.results.put(apiKey, null);
        }
        // Counted from the map's key set, so a key repeated in the input counts once; with keys A,
        // B and A the task completes on the second recordResult.
        this.pendingCount = this.results.keySet().size();
    }

    public final void recordResult(ApiKey<?> apiKey, ConnectionResult connectionResult,
                                   String errorMessage) {
        this.results.put(apiKey, connectionResult);
        this.errorMessages.put(apiKey, errorMessage);
        --this.pendingCount;
        // One failed result is enough to fail the whole task, even if later results succeed.
        if (!connectionResult.isSuccess()) {
            this.hasError = true;
        }

        if (this.pendingCount == 0) {
            if (this.hasError) {
                AvailabilityException exception = new AvailabilityException(this.results);
                this.completionSource.setException(exception);
            } else {
                this.completionSource.setResult(this.errorMessages);
            }
        }
    }

    public final Set<ApiKey<?>> getApiKeys() {
        return this.results.keySet();
    }

    public final Task<Map<ApiKey<?>, String>> getTask() {
        return this.completionSource.getTask();
    }
}

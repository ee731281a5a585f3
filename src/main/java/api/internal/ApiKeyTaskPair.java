/*
 * Pairs an ApiKey with a fresh TaskCompletionSource created in the constructor, so each pair owns
 * its own Boolean task that callers complete or observe through the getter.
 */
package api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ApiKeyTaskPair {

    private ApiKey<?> apiKey;
    private TaskCompletionSource<Boolean> taskCompletionSource;

    ApiKeyTaskPair(ApiKey<?> apiKey) {
        this.apiKey = apiKey;
        this.taskCompletionSource = new TaskCompletionSource<>();
    }

    public final TaskCompletionSource<Boolean> getTaskCompletionSource() {
        return taskCompletionSource;
    }

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

}

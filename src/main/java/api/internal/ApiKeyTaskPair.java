package api.internal;

import v4.TaskCompletionSource;

final class ApiKeyTaskPair {

    private ApiKey<?> apiKey;
    private TaskCompletionSource<Boolean> taskCompletionSource;

    public final TaskCompletionSource<Boolean> getTaskCompletionSource() {
        return taskCompletionSource;
    }

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

}

/*
 * Tracks outstanding pending results and task completion sources, each tagged with a boolean, so
 * that they can be failed in bulk. The add methods record an entry and attach a remover listener
 * that deletes it once the result or task completes. Both maps hold their keys weakly, so entries
 * whose result or task is garbage-collected also drop out. cancelUnfinished fails only entries
 * tagged true, using CANCEL_STATUS, while cancelAll fails every entry with CANCEL_ALL_STATUS.
 */
package api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingApiTracker {

    final Map<BasePendingResult<?>, Boolean> pendingResults;
    final Map<TaskCompletionSource<?>, Boolean> pendingTasks;

    public PendingApiTracker() {
        pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
        pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());
    }

    private final void failPending(boolean fail, Status status) {
        Map pendingResultsCopy;
        Map pendingTasksCopy;
        synchronized (pendingResults) {
            // Snapshots are taken under each map's lock and iterated afterwards, because failing
            // an entry can fire the remover listeners, which delete from the live maps.
            pendingResultsCopy = new HashMap(pendingResults);
        }

        synchronized (pendingTasks) {
            pendingTasksCopy = new HashMap(pendingTasks);
        }

        for (Map.Entry entry : (Set<Map.Entry>) pendingResultsCopy.entrySet()) {
            // With fail false, only entries tagged true are failed; for entries A=true and
            // B=false, cancelUnfinished fails A and leaves B pending.
            if (!fail && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }

        for (Map.Entry entry : (Set<Map.Entry>) pendingTasksCopy.entrySet()) {
            if (!fail && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
        }

    }

    final void addPendingResult(
            BasePendingResult<? extends com.google.android.gms.common.api.Result> result, boolean connected) {
        pendingResults.put(result, connected);
        result.addStatusListener(new PendingResultRemover(this, result));
    }

    final <TResult> void addPendingTask(
            TaskCompletionSource<TResult> taskCompletionSource, boolean connected) {
        pendingTasks.put(taskCompletionSource, connected);
        taskCompletionSource.getTask().addOnCompleteListener(new TaskCompletionRemover(this, taskCompletionSource));
    }

    final boolean hasPending() {
        // Reports whether either map still holds an entry; completed entries have already been
        // removed by their listeners, so this reflects work not yet finished.
        return !this.pendingResults.isEmpty() || !this.pendingTasks.isEmpty();
    }

    public final void cancelUnfinished() {
        this.failPending(false, GoogleApiManager.CANCEL_STATUS);
    }

    public final void cancelAll() {
        this.failPending(true, StatusConstants.CANCEL_ALL_STATUS);
    }
}

/*
 * Completion listener that PendingApiTracker.addPendingTask attaches to each task. It deletes that
 * TaskCompletionSource from the tracker's pendingTasks map when the task completes, whether by
 * success, failure or cancellation.
 */
package api.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskCompletionRemover implements OnCompleteListener {

    private final PendingApiTracker owner;

    private final TaskCompletionSource task;

    TaskCompletionRemover(PendingApiTracker owner, TaskCompletionSource task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void onComplete(Task task) {
        this.owner.pendingTasks.remove(this.task);
    }
}

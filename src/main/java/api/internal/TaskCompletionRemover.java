package api.internal;

import v4.OnCompleteListener;
import v4.Task;
import v4.TaskCompletionSource;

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

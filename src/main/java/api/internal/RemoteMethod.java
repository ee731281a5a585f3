package api.internal;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RemoteMethod<A extends com.google.android.gms.common.api.Api.AnyClient, L> {

    private final ListenerHolder.ListenerKey<L> listenerHolder;

    protected RemoteMethod(ListenerHolder.ListenerKey<L> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public ListenerHolder.ListenerKey<L> getListenerHolder() {
        return listenerHolder;
    }

    protected abstract void execute(A client, TaskCompletionSource<Boolean> completionSource) throws RemoteException;

}

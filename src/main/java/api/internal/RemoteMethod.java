/*
 * Remote operation bound to a listener key. Subclasses perform it on a client of type A and report
 * the outcome through the supplied Boolean completion source.
 */
package api.internal;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RemoteMethod<A extends com.google.android.gms.common.api.Api.AnyClient, L> {

    private final ListenerHolder.ListenerKey<L> listenerKey;

    protected RemoteMethod(ListenerHolder.ListenerKey<L> listenerKey) {
        this.listenerKey = listenerKey;
    }

    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return listenerKey;
    }

    protected abstract void execute(A client, TaskCompletionSource<Boolean> completionSource) throws RemoteException;

}

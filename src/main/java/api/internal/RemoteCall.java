package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Provides a means to run a desired method on a client. */
public abstract class RemoteCall<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {

    /**
     * The features that this RemoteCall requires.
     */
    private final Feature[] features = null;

    private final boolean autoDetect = false;

    @Deprecated
    public RemoteCall() {
    }

    public boolean isAutoDetect() {
        return autoDetect;
    }

    /**
     * The required features for {@link RemoteCall#doExecute}.
     */
    public final Feature[] getFeatures() {
        return features;
    }

    /**
     * Performs the desired operation on the given client, possibly updating the given TaskCompletionSource monitor as
     * required.
     *
     * @throws RemoteException
     */
    protected abstract void doExecute(
            A client,
            TaskCompletionSource<ResultT> taskCompletionSource)
            throws RemoteException;
}

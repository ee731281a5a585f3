package api.internal;

/**
 * Callback for receiving a result.
 */
public interface ResultCallback<R> {

    /**
     * Notifies this ResultCallback of a result.
     *
     * @param r The result delivered to this callback, if any.
     */
    public abstract void onResult(R r);

}

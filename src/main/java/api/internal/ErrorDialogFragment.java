package api.internal;

public class ErrorDialogFragment extends CancelableLifecycleCallback {
}

// Stands in for play-services-base's sign-in coordinator (api.internal.zact, hidden): hands the sign-in response to
// the client's callbacks.
package api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import delivery.SignInResponse;

class SignInCoordinator {

    final ClientCallbacks callbacks;
    private final Set<Scope> scopes;

    SignInCoordinator(ClientCallbacks callbacks, Set<Scope> scopes) {
        this.callbacks = callbacks;
        this.scopes = scopes;
    }

    final void handleResult(SignInResponse result) {
        if (result.connectionResult.isSuccess()) {
            callbacks.onConnected(result.accountAccessor, scopes);
        } else {
            callbacks.onConnectionFailed(result.connectionResult);
        }
    }
}

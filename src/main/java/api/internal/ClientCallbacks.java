/*
 * Callback contract for a connection outcome: on success, an account accessor and the granted
 * scope set; on failure, a ConnectionResult.
 */
package api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.ConnectionResult;

public interface ClientCallbacks {
    void onConnected(IAccountAccessor accountAccessor, Set<Scope> scopes);
    void onConnectionFailed(ConnectionResult connectionResult);
}

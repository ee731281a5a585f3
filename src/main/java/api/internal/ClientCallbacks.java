package api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import base.AccountAccessor;
import com.google.android.gms.common.ConnectionResult;

public interface ClientCallbacks {
    void onConnected(AccountAccessor accountAccessor, Set<Scope> scopes);
    void onConnectionFailed(ConnectionResult connectionResult);
}

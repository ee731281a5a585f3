// Stands in for play-services-base's sign-in response (signin.internal.zak, hidden): the connection result and the
// account accessor it grants.
package delivery;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class SignInResponse {

    public final ConnectionResult connectionResult;
    public final IAccountAccessor accountAccessor;

    public SignInResponse(ConnectionResult connectionResult, IAccountAccessor accountAccessor) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
    }
}

// Stands in for play-services-base's GoogleApiManager and its per-client connection (api.internal.zabq, hidden in
// 18.x): the manager's handler and cancel status, and a client's connection with its listener registrations.
package api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.common.api.CommonStatusCodes;

public class GoogleApiManager {

    static final Status CANCEL_STATUS = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Sign-out occurred while this API call was in progress.");

    final Handler handler;

    public GoogleApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static class ClientConnection<O extends Api.ApiOptions> {

        final GoogleApiManager manager;
        final Api.Client apiClient;
        private final Map<ListenerHolder.ListenerKey<?>, RegistrationEntry> registrations = new HashMap<>();

        public ClientConnection(GoogleApiManager manager, Api.Client apiClient) {
            this.manager = manager;
            this.apiClient = apiClient;
        }

        public Api.Client getClient() {
            return apiClient;
        }

        public Map<ListenerHolder.ListenerKey<?>, RegistrationEntry> getRegistrations() {
            return registrations;
        }

        void connect() {
            // a failed binding leaves the client unconnected: nothing waits on it here
            apiClient.connect(result -> { });
        }

        void disconnect() {
            apiClient.disconnect();
        }
    }
}

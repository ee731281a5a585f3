/*
 * Exercises listener registration, task calls and availability collection against one client
 * connection on the main looper. A holder is registered, notified, unregistered twice and notified
 * again, and a task call is run directly while another is left pending and then cancelled. Per-API
 * availability is also collected. The remote methods here work on plain lists instead of the
 * client, so the assertions read those lists to see which calls ran and in what order.
 */
package api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {

    /**
     * The client is a dynamic proxy whose handler returns null for every method; the remote
     * methods below never use it.
     */
    private final GoogleApiManager.ClientConnection<?> connection = new GoogleApiManager.ClientConnection<>(
            new GoogleApiManager(Looper.getMainLooper()), (Api.Client) Proxy.newProxyInstance(
                    Api.Client.class.getClassLoader(), new Class<?>[] {Api.Client.class}, (proxy, method, args) -> null));

    @Test
    public void listenerIsNotifiedWhileRegistered() throws Exception {
        List<String> heard = new ArrayList<>();
        // The plain list is itself the listener, so whatever deliverTo adds lands in heard.
        ListenerHolder<List<String>> holder = ListenerHolders.createListenerHolder(heard, Looper.getMainLooper(), "heard");
        List<Object> clientListeners = new ArrayList<>();
        // Registering puts the holder into clientListeners, the list the assertions read instead
        // of a client.
        RegisterMethod<Api.AnyClient, List<String>> register = new RegisterMethod<Api.AnyClient, List<String>>(holder) {
            @Override
            protected void doExecute(Api.AnyClient client, TaskCompletionSource<Void> done) {
                clientListeners.add(holder);
                done.setResult(null);
            }
        };
        // Unregistering reports whether the holder was still listed, so a second unregister yields
        // false.
        RemoteMethod<Api.AnyClient, List<String>> unregister = new RemoteMethod<Api.AnyClient, List<String>>(holder.getKey()) {
            @Override
            protected void execute(Api.AnyClient client, TaskCompletionSource<Boolean> done) {
                done.setResult(clientListeners.remove(holder));
            }
        };
        ListenerHolder.ListenerNotifier<List<String>> notifier = new ListenerHolder.ListenerNotifier<List<String>>() {
            public void deliverTo(List<String> listener) { listener.add("event"); }
            // onFailure writes to heard too, so the final list shows both delivery and failure in
            // order.
            public void onFailure() { heard.add("cleared"); }
        };

        TaskCompletionSource<Void> registered = new TaskCompletionSource<>();
        new ListenerRegisterCall(new RegistrationEntry(register, unregister), registered).run(connection);
        holder.notifyListener(notifier);
        // Draining the main looper runs any delivery posted there, since the holder was built on
        // that looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registered.getTask().isSuccessful());
        assertEquals(1, clientListeners.size());

        TaskCompletionSource<Boolean> unregistered = new TaskCompletionSource<>();
        new ListenerUnregisterCall(holder.getKey(), unregistered).run(connection);
        TaskCompletionSource<Boolean> again = new TaskCompletionSource<>();
        new ListenerUnregisterCall(holder.getKey(), again).run(connection);
        // With the listener unregistered, this notification ends in onFailure, adding "cleared"
        // after "event".
        holder.notifyListener(notifier);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unregistered.getTask().getResult());
        assertFalse(again.getTask().getResult());
        assertEquals(List.of("event", "cleared"), heard);
    }

    @Test
    public void taskCallCompletesItsTaskAndPendingOnesFailOnCancel() throws Exception {
        RemoteCall<Api.AnyClient, String> remoteCall = new RemoteCall<Api.AnyClient, String>() {
            @Override
            protected void doExecute(Api.AnyClient client, TaskCompletionSource<String> done) {
                done.setResult("done");
            }
        };
        TaskCompletionSource<String> ran = new TaskCompletionSource<>();
        // A task call run on the connection completes its own source with whatever the remote call
        // set.
        new TaskApiCall<>(0, remoteCall, ran, new StatusExceptionMapper()).run(connection);
        assertEquals("done", ran.getTask().getResult());

        TaskCompletionSource<String> waiting = new TaskCompletionSource<>();
        PendingApiTracker tracker = new PendingApiTracker();
        // This call is handed to the tracker as pending instead of being run; cancelAll then fails
        // its task with an ApiException whose status code is 8.
        new TaskApiCall<>(0, remoteCall, waiting, new StatusExceptionMapper()).notifyCompletion(tracker, true);
        tracker.cancelAll();
        assertEquals(8, ((ApiException) waiting.getTask().getException()).getStatusCode());
    }

    @Test
    public void availabilityIsKnownOnceEveryApiHasReported() {
        ApiKey<?> maps = ApiKey.of(api("Maps.API"), null);
        ApiKey<?> wallet = ApiKey.of(api("Wallet.API"), null);
        // The collector's task stays open until each listed key has reported, and it keeps every
        // message under its key.
        AvailabilityCollector collector = new AvailabilityCollector(List.of(maps, wallet));
        collector.recordResult(maps, ConnectionResult.RESULT_SUCCESS, "maps ok");
        assertFalse(collector.getTask().isComplete());
        collector.recordResult(wallet, ConnectionResult.RESULT_SUCCESS, "wallet ok");
        assertEquals("wallet ok", collector.getTask().getResult().get(wallet));
        // The key's name is taken from the Api it was made from.
        assertEquals("Maps.API", maps.getApiName());
    }

    private static Api<Api.ApiOptions.NoOptions> api(String name) {
        // Only the name differs between these APIs; the builder and client key are empty.
        return new Api<>(name, new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() { }, new Api.ClientKey<>());
    }
}

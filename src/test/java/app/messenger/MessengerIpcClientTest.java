/*
 * Checks one request and reply through MessengerIpcClient. A Handler on the main looper answers as
 * the bound service. Robolectric routes the client's bind for the REGISTER intent in the gms
 * package to that handler's Messenger, so the request reaches it and the reply comes back through
 * replyTo.
 */
package app.messenger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessengerIpcClientTest {

    @Test
    public void requestIsAnsweredByTheBoundService() throws Exception {
        Handler service = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message request) {
                Bundle data = new Bundle();
                // The reply joins the query's q value and the message's what; "token 1" shows that
                // the id 1 arrives as what and the query arrives under "data".
                data.putString("echo", request.getData().getBundle("data").getString("q") + " " + request.what);
                Message reply = Message.obtain();
                // arg1 is copied back unchanged, and the reply data sits under the same "data" key
                // the request used.
                reply.arg1 = request.arg1;
                reply.getData().putBundle("data", data);
                try {
                    request.replyTo.send(reply);
                } catch (RemoteException e) {
                    throw new AssertionError(e);
                }
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "Register"), new Messenger(service).getBinder());

        Bundle query = new Bundle();
        query.putString("q", "token");
        Task<Bundle> task = MessengerIpcClient.getInstance(app).sendWithReply(1, query);
        // Polls at most 500 times with 10 ms sleeps, about five seconds, draining the main looper
        // each time because the service handler runs there.
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // getResult throws if the task has not finished successfully, so a timeout fails here.
        assertEquals("token 1", task.getResult().getString("echo"));
    }
}

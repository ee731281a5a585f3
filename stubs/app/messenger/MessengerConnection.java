// Stands in for firebase-iid's MessengerIpcClient connection (not on Maven Central): binds the Play services
// messaging service, queues requests until it is bound, sends them (RequestSender) and matches replies by id.
package app.messenger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

final class MessengerConnection implements ServiceConnection, MessageDispatcher {

    // 0 idle, 1 binding, 2 bound, 3 unbound when idle, 4 failed
    int state = 0;
    final Queue<MessengerRequest<?>> queue = new ArrayDeque<>();
    final SparseArray<MessengerRequest<?>> pending = new SparseArray<>();
    final MessengerIpcClient client;
    final Messenger replyMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));
    ServiceMessenger messenger;

    MessengerConnection(MessengerIpcClient client) {
        this.client = client;
    }

    synchronized boolean add(MessengerRequest<?> request) {
        switch (state) {
            case 0:
                queue.add(request);
                state = 1;
                Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
                // Firebase-iid's connection also schedules a timeout when it starts binding, which
                // fails every waiting request if the service never connects. This stub schedules
                // none, so a bind that never reports back leaves requests queued in state 1.
                if (!client.context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    fail(0, "Unable to bind to service");
                }
                return true;
            case 1:
                queue.add(request);
                return true;
            case 2:
                queue.add(request);
                sendQueued();
                return true;
            default:
                return false;
        }
    }

    void sendQueued() {
        client.scheduler.execute(new RequestSender(this));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.scheduler.execute(new ServiceConnectedTask(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.scheduler.execute(new DisconnectTask(this));
    }

    @Override
    public synchronized void processMessage(Message message) {
        MessengerRequest<?> request = pending.get(message.arg1);
        if (request == null) {
            Log.w("MessengerIpcClient", "Received response for unknown request: " + message.arg1);
            return;
        }
        pending.remove(message.arg1);
        close();
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            request.fail(new MessengerRequest.RequestFailedException(4, "Not supported by GmsCore"));
        } else {
            request.handleResponse(data);
        }
    }

    synchronized void fail(int errorCode, String errorMessage) {
        if (state == 1 || state == 2) {
            unbind();
            MessengerRequest.RequestFailedException e = new MessengerRequest.RequestFailedException(errorCode, errorMessage);
            for (MessengerRequest<?> request : queue) {
                request.fail(e);
            }
            queue.clear();
            for (int i = 0; i < pending.size(); i++) {
                pending.valueAt(i).fail(e);
            }
            pending.clear();
        }
        state = 4;
    }

    synchronized void close() {
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            state = 3;
            unbind();
        }
    }

    synchronized void expire(int id) {
        MessengerRequest<?> request = pending.get(id);
        if (request != null) {
            pending.remove(id);
            request.fail(new MessengerRequest.RequestFailedException(3, "Timed out waiting for response"));
            close();
        }
    }

    private void unbind() {
        try {
            client.context.unbindService(this);
        } catch (IllegalArgumentException e) { // never bound
        }
    }
}

/*
 * Drains a MessengerConnection's queue, sending each request through the connection's messenger.
 * Each pass takes the connection lock to check its state, close it when the queue is empty, move
 * the head request into pending by id and schedule its 30-second timeout. The message is then
 * built and sent outside the lock. A RemoteException is passed to the connection's fail method,
 * and the loop goes on to recheck the state.
 */
package app.messenger;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

final class RequestSender implements Runnable {

  private final MessengerConnection connection;

  RequestSender(MessengerConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void run() {
    MessengerConnection connection = this.connection;

    MessengerRequest<?> request;
    while (true) {
      synchronized (connection) {
        // Any state other than 2 ends the loop, so a connection whose state has changed gets no
        // further sends.
        if (connection.state != 2) {
          return;
        }
        if (connection.queue.isEmpty()) {
          connection.close();
          return;
        }

        request = connection.queue.poll();
        // The request goes into pending before the message is sent, so it is already stored under
        // its id when the send happens.
        connection.pending.put(request.id, request);
        connection.client.scheduler.schedule( // time out the request after 30 seconds
            new RequestTimeoutTask(connection, request), 30L, TimeUnit.SECONDS);
      }

      if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
        String valueOf = String.valueOf(request);
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 8);
        stringBuilder.append("Sending ");
        stringBuilder.append(valueOf);
        Log.d("MessengerIpcClient", stringBuilder.toString());
      }

      Context context = connection.client.context;
      Messenger replyMessenger = connection.replyMessenger;

      Message message = Message.obtain();
      message.what = request.what;
      // arg1 carries the same id that pending is keyed by.
      message.arg1  = request.id;
      message.replyTo = replyMessenger;

      Bundle bundle = new Bundle();
      bundle.putBoolean("oneWay", request.isOneWay());
      bundle.putString("pkg", context.getPackageName());
      bundle.putBundle("data", request.data);
      message.setData(bundle);

      try {
        connection.messenger.send(message); // sends the message through the service messenger
      } catch (RemoteException e) {
        connection.fail(2, e.getMessage());
      }
    }
  }
}

/*
 * Runnable that finishes connection setup once a binder is delivered. Holding the connection's
 * lock, it fails the connection with code 0 on a null binder or a RemoteException. Otherwise it
 * stores a ServiceMessenger, sets state 2 and sends queued requests.
 */
package app.messenger;

import android.os.IBinder;
import android.os.RemoteException;

final class ServiceConnectedTask implements Runnable {

  private final MessengerConnection connection;
  private final IBinder binder;

  ServiceConnectedTask(
      MessengerConnection connection,
      IBinder binder) {
    this.connection = connection;
    this.binder = binder;
  }

  @Override
  public final void run() {
    MessengerConnection connection = this.connection;
    IBinder binder = this.binder;

    synchronized (connection) {
      if (binder == null) {
        connection.fail(0, "Null service connection");
        return;
      }

      try {
        connection.messenger = new ServiceMessenger(binder);
      } catch (RemoteException e) {
        connection.fail(0, e.getMessage());
        return;
      }

      // The messenger is set before state becomes 2 and before sendQueued runs, all inside the
      // lock, so no caller synchronized on the connection sees state 2 without a messenger.
      connection.state = 2;
      connection.sendQueued();
    }
  }
}

/*
 * Runnable that, when run, fails the given MessengerConnection with code 2 and a fixed "Service
 * disconnected" message.
 */
package app.messenger;

final class DisconnectTask implements Runnable {

  private final MessengerConnection connection;

  DisconnectTask(MessengerConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void run() {
    this.connection.fail(2, "Service disconnected");
  }
}

/*
 * Runnable that asks the MessengerConnection to expire one request, passing that request's id as
 * read when the task runs.
 */
package app.messenger;

final class RequestTimeoutTask implements Runnable {

  private final MessengerConnection connection;
  private final MessengerRequest request;

  RequestTimeoutTask(MessengerConnection connection, MessengerRequest request) {
    this.connection = connection;
    this.request = request;
  }

  @Override
  public final void run() {
    this.connection.expire(this.request.id);
  }
}

/*
 * Handler tied to a given Looper that forwards each incoming Message to the dispatcher's
 * processMessage on that looper's thread.
 */
package app.messenger;

import android.os.Looper;
import android.os.Message;

final class ReplyHandler extends android.os.Handler {

  private final MessageDispatcher dispatcher;

  ReplyHandler(MessageDispatcher dispatcher, Looper looper) {
    super(looper);
    this.dispatcher = dispatcher;
  }

  @Override
  public final void handleMessage(Message message) {
    this.dispatcher.processMessage(message);
  }
}

/*
 * Messaging contract: a send is either one-way or has a reply callback, and a handler can be bound
 * to a queue that makeBackgroundTaskQueue returns.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Sends messages to named channels and registers their handlers, optionally on a task queue. */
public interface BinaryMessenger {
    QueueHandle makeBackgroundTaskQueue(QueueHandle options);

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, ReplyCallback callback);

    void setMessageHandler(String channel, MessageHandler handler);

    void setMessageHandler(String channel, MessageHandler handler, QueueHandle queue);
}

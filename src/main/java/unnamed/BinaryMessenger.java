package unnamed;

import java.nio.ByteBuffer;

/** Sends messages to named channels and registers their handlers, optionally on a task queue. */
public interface BinaryMessenger {
    QueueHandle transform(QueueHandle options);

    void write(String channel, ByteBuffer message);

    void write(String channel, ByteBuffer message, ReplyCallback callback);

    void post(String channel, MessageHandler handler);

    void post(String channel, MessageHandler handler, QueueHandle queue);
}

package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the engine's side of the messenger: the host delivers the messages and runs the handlers. */
public interface MessengerCore {
    QueueHandle createTaskQueue(QueueHandle options);

    void sendMessage(String channel, ByteBuffer message, ReplyCallback callback);

    void registerHandler(String channel, MessageHandler handler, QueueHandle queue);
}

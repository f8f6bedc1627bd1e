package unnamed;

/**
 * Stand-in for the Flutter engine's message channel: a named channel on a messenger. The codec, the
 * host's task queue and defaults mask are the engine's concern; this stand-in runs handlers on the
 * caller's thread and keeps none of them.
 */
public class MessageChannel {
    public final ChannelMessenger messenger;
    public final String name;

    public MessageChannel(ChannelMessenger messenger, String name, ChannelCodec codec, Object taskQueue, int defaults) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler on the messenger under this channel's name, or clears it with null. */
    public final void setMessageHandler(Handler handler) {
        // Registers the handler unwrapped; Flutter wraps it to decode each message with the codec.
        messenger.setMessageHandler(name, handler);
    }

    /** Handles one message that arrives on a channel and gives its reply. */
    public interface Handler {
        Object onMessage(Object message);
    }
}

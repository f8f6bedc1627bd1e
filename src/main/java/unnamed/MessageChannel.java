package unnamed;

/**
 * Stand-in for the Flutter engine's message channel: a named channel on a messenger, with the codec
 * of its messages. The last two arguments are the host's task queue and defaults mask; this
 * stand-in runs handlers on the caller's thread and keeps neither.
 */
public class MessageChannel {
    public final ChannelMessenger messenger;
    public final String name;
    public final ChannelCodec codec;

    public MessageChannel(ChannelMessenger messenger, String name, ChannelCodec codec, Object taskQueue, int defaults) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Registers the handler on the messenger under this channel's name, or clears it with null. */
    public final void setMessageHandler(Handler handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** Handles one message that arrives on a channel and gives its reply. */
    public interface Handler {
        Object onMessage(Object message);
    }
}

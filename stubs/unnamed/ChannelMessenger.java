package unnamed;

/**
 * Stand-in for the Flutter engine's messenger, which the host hands in: it delivers each message
 * sent on a channel name to the handler registered under that name.
 */
public interface ChannelMessenger {
    /** Registers the handler under the channel name; a null handler clears it. */
    void setMessageHandler(String channel, MessageChannel.Handler handler);
}

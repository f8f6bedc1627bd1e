package unnamed;

/** Stand-in for the Flutter engine's message channel as the Pigeon set-ups name it. */
public final class PigeonChannel extends MessageChannel {
    public PigeonChannel(PigeonMessenger messenger, String name, ChannelTaskQueue taskQueue, Object queue, int defaults) {
        super(messenger, name, taskQueue, queue, defaults);
    }
}

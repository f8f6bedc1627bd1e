/*
 * Gives one ChannelTaskQueue through two getters, so the codec and the task queue are always the
 * same object.
 */
package unnamed;

/** Holds the codec that an api's channels share; it is also their task queue. */
public final class ChannelRegistrar {
    private final ChannelTaskQueue codec;

    public ChannelRegistrar(ChannelTaskQueue codec) {
        this.codec = codec;
    }

    public ChannelTaskQueue getCodec() {
        return codec;
    }

    public ChannelTaskQueue getTaskQueue() {
        return codec;
    }
}

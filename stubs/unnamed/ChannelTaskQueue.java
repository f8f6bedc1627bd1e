package unnamed;

/** Stand-in for the codec that the Pigeon set-ups share among their channels, named a task queue there. */
public interface ChannelTaskQueue extends ChannelCodec {
}

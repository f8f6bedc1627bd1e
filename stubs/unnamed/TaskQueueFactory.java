package unnamed;

/** Stand-in for the standard codec under the name the Pigeon set-ups give it. */
public final class TaskQueueFactory extends DefaultChannelCodec implements ChannelTaskQueue {
    public TaskQueueFactory(int defaults) {
        super(defaults);
    }
}

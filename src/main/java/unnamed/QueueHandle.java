package unnamed;

/** A task queue, or the options that ask the messenger for one. */
public interface QueueHandle {
}

package unnamed;

/** The sink that a stream's events are sent to while it is listened to. */
public interface EventEmitter {
}

package unnamed;

/** Something that listens for events. */
public interface Listener {
}

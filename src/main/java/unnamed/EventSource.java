package unnamed;

/** Something that raises events. */
public interface EventSource {
}

package unnamed;

/** The owner of the listeners whose keys ListenerSets tracks. */
public interface ListenerHost {
}

package unnamed;

/** Called back once a MediaDelegate has handled an event; handed in by its host. */
public interface EventCallback {
}

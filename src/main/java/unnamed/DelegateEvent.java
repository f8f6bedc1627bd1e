package unnamed;

/** An event offered to a MediaDelegate. */
public final class DelegateEvent {
}

package unnamed;

/** The state a MediaDelegate reports. */
public final class DelegateState {
}

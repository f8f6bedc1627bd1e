/*
 * Adds nothing but its version, which it passes through to StoreState.
 */
package unnamed;

/** Data read at a version; a newer version replaces it. */
public final class VersionedState extends StoreState {
    public VersionedState(int version) {
        super(version);
    }
}

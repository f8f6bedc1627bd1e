/*
 * Carries only the version handed to StoreState and adds no data of its own.
 */
package unnamed;

/** A state that any update replaces. */
public final class ReplaceableState extends StoreState {
    public ReplaceableState(int version) {
        super(version);
    }
}

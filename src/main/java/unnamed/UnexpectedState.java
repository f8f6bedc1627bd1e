/*
 * Adds nothing beyond the version it passes to StoreState.
 */
package unnamed;

/** A state that no update may meet. */
public final class UnexpectedState extends StoreState {
    public UnexpectedState(int version) {
        super(version);
    }
}

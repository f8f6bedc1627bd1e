/*
 * The version is final, and the subclasses shown add nothing but their own type.
 */
package unnamed;

/** A store's state, with the version of the data it was read at. */
public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}

/*
 * Immutable box for one TypefaceCallback, set once at construction.
 */
package unnamed;

/** Holds the callback that a loaded typeface is handed to. */
public final class Holder {
    public final TypefaceCallback callback;

    public Holder(TypefaceCallback callback) {
        this.callback = callback;
    }
}

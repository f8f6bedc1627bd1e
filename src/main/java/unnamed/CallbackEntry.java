/*
 * Holds one mutable flag that callers may change after construction.
 */
package unnamed;

/** A registered callback; an inactive one may leave the registry. */
public final class CallbackEntry {
    public boolean active;

    public CallbackEntry(boolean active) {
        this.active = active;
    }
}

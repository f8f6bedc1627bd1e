/*
 * Starts with NULL_SUPPLIER; volatile makes a later swap visible to reads on other threads.
 */
package unnamed;

/** A supplier provided later: it holds the NULL_SUPPLIER placeholder until then. */
public final class DeferredSupplier {
    public volatile ValueProvider supplier = ConstantSupplier.NULL_SUPPLIER;
    public PendingCallback pendingCallback;

    public DeferredSupplier(PendingCallback pendingCallback) {
        this.pendingCallback = pendingCallback;
    }
}

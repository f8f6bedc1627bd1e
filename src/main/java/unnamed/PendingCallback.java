/*
 * Callback that runs once a deferred supplier becomes available.
 */
package unnamed;

/** Waits for a deferred supplier to be provided. */
public interface PendingCallback {
    void onProvided(SupplierValue supplier);
}

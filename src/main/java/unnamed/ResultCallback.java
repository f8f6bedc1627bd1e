/*
 * onFailure may throw a checked exception; onSuccess may not.
 */
package unnamed;

/** Receives the outcome of a future. */
public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t) throws Exception;
}

/*
 * Outcome contract: onComplete takes a result, onFailure takes a cause.
 */
package unnamed;

/** Gets a task's result, or the cause it failed with. */
public interface CompletionCallback {
    void onComplete(Object result);

    void onFailure(Throwable cause);
}

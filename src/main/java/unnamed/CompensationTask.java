/*
 * A static helper that passes a result straight to the callback's onComplete.
 */
package unnamed;

/** Completes a task's callback with its result. */
public final class CompensationTask {
    private CompensationTask() {
    }

    public static void complete(Object result, CompletionCallback callback) {
        callback.onComplete(result);
    }
}

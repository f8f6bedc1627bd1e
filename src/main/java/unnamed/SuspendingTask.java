/*
 * execute receives the continuation whose state the task resumes from.
 */
package unnamed;

/** A task that runs again, from its continuation's state, when the continuation resumes. */
public interface SuspendingTask {
    Object execute(SuspendContinuation continuation);
}

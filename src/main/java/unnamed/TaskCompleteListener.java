/*
 * onComplete receives the finished TaskResult, whether it failed or not.
 */
package unnamed;

/** Told when a task completes. */
public interface TaskCompleteListener {
    void onComplete(TaskResult result);
}

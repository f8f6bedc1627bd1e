/*
 * onFailure receives the exception that the task failed with.
 */
package unnamed;

/** Told when a task fails. */
public interface TaskFailureListener {
    void onFailure(Exception exception);
}

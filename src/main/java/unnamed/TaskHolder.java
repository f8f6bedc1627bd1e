/*
 * listener is typed Object so either kind of listener fits, and each holder gets its own new lock
 * object.
 */
package unnamed;

/** Holds a task's complete or failure listener, and the lock it runs under. */
public final class TaskHolder {
    public final Object lock = new Object();
    public final Object listener;

    public TaskHolder(Object listener) {
        this.listener = listener;
    }
}

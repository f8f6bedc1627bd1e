/*
 * Pairs a kind with its callback, which is stored as first; fail casts first back and passes the
 * cause to onFailure.
 */
package unnamed;

/** A task whose kind picks the type of its result, and whose callback (first) gets that result. */
public final class CompletableTask {
    public final int kind;
    public final Object first;

    public CompletableTask(int kind, CompletionCallback callback) {
        this.kind = kind;
        this.first = callback;
    }

    /** Fails the task: its callback gets the cause. */
    public void fail(Throwable cause) {
        ((CompletionCallback) this.first).onFailure(cause);
    }
}

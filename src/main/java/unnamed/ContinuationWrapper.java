/*
 * Continuation that hands each resumed value back to its delegate. resume stores the value in
 * result, sets the top bit of state, re-enters delegate.execute with this wrapper, and returns
 * what execute returns.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendContinuation {
    public final SuspendingTask delegate;
    public SuspendingTask owner;
    public Object result;
    public int state;

    public ContinuationWrapper(SuspendingTask delegate, SuspendContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object resume(Object arg) {
        this.result = arg;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}

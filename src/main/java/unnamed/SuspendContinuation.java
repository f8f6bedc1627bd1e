package unnamed;

/** A step of a suspended task: resume hands it the result it waited for. */
public abstract class SuspendContinuation {
    /** The continuation that the finished task reports to. */
    public final SuspendContinuation completion;

    public SuspendContinuation(SuspendContinuation completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object arg);
}

/*
 * Subclasses supply resume, which receives the awaited result and returns the outcome of that
 * step.
 */
package unnamed;

/** A step of a suspended task: resume hands it the result it waited for. */
public abstract class SuspendContinuation {
    public SuspendContinuation(SuspendContinuation completion) {
    }

    public abstract Object resume(Object arg);
}

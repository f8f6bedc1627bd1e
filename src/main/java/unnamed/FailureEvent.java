/*
 * An immutable pair of the failed flag and its cause, set together at construction.
 */
package unnamed;

/** The outcome of a call: whether it failed, and why. */
public final class FailureEvent {
    public final boolean failed;
    public final Throwable cause;

    public FailureEvent(boolean failed, Throwable cause) {
        this.failed = failed;
        this.cause = cause;
    }
}

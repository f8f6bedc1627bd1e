/*
 * reportIllegalState always throws a new IllegalStateException with no message.
 */
package unnamed;

/** Reports a call made in a state that does not allow it. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void reportIllegalState() {
        throw new IllegalStateException();
    }
}

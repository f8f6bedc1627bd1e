/*
 * A state precondition helper: a false condition throws IllegalStateException with the given
 * message.
 */
package unnamed;

/** Checks a state that a call needs. */
public final class Conditions {
    private Conditions() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}

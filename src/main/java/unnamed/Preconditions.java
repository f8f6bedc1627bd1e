/*
 * Assertion helper; a false condition throws IllegalStateException with no message.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException when the state is not as expected. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

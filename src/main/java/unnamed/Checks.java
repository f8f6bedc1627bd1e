package unnamed;

/** Argument checks that fail with the exception their names give. */
public final class Checks {
    private Checks() {
    }

    /** Returns the reference, or throws NullPointerException if it is null. */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalArgumentException, its message formatted with the value, if the expression is false. */
    public static void checkArgument(long value, String messageTemplate, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(messageTemplate, value));
        }
    }
}

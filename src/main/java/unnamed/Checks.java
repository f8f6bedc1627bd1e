/*
 * Argument and null checks that throw the standard exception types.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException, with the value formatted into the template, when expression is false. */
    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            // With the template "size %s" and the value 5, the message is "size 5"; the string is
            // built only when the check fails.
            throw new IllegalArgumentException(String.format(template, value));
        }
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

/*
 * Single place that raises IndexOutOfBoundsException with a prebuilt message; it never returns
 * normally.
 */
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    /** Throws IndexOutOfBoundsException with the given message. */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

/*
 * Builds the text that explains a bad list position.
 */
package unnamed;

public final class IndexMessages {
    private IndexMessages() {
    }

    /** Tells why index, named desc, is no position in a list of the given size. */
    public static String describeBadIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        // Any non-negative index gets this text, for example index 5 and size 3 give "(5) must not
        // be greater than size (3)".
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}

/*
 * appendValue runs the value through transform.invoke and appends that result, changing the
 * caller's builder in place.
 */
package unnamed;

/** Appends values to text. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    /** Appends what the transform makes of the value. */
    public static void appendValue(StringBuilder sb, Object value, Callback transform) {
        sb.append(transform.invoke(value));
    }
}

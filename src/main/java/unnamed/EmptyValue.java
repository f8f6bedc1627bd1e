/*
 * A singleton placeholder; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The value of something that holds nothing. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}

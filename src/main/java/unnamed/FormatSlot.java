/*
 * Mutable out-parameter: a read stores the format it found in its field.
 */
package unnamed;

/** Receives the format that a read hands out. */
public final class FormatSlot {
    public Object format;
}

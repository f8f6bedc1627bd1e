/*
 * applyValue maps one Object to another and declares no checked exception.
 */
package unnamed;

/** Transforms one value into another. */
public interface ValueTransform {
    Object applyValue(Object value);
}

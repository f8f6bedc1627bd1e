/*
 * A single-method function: invoke maps one value to a result.
 */
package unnamed;

/** A one-argument callback that gives a value back. */
public interface Callback {
    Object invoke(Object value);
}

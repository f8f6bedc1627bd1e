/*
 * Implementations decide whether get returns a fresh value or a cached one.
 */
package unnamed;

/** Supplies a value on each call. */
public interface ValueProvider {
    Object get();
}

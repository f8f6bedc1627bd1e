/*
 * Single-method boolean test over any object.
 */
package unnamed;

/** A test of one value. */
public interface Predicate {
    boolean apply(Object obj);
}

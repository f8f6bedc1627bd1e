package unnamed;

/**
 * Adds an element count on top of Measurable.
 */
public interface Countable extends Measurable {

  /** Returns the number of elements that this object has. */
  int getCount();
}

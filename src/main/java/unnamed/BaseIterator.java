/*
 * Base iterator that refuses removal; subclasses supply hasNext and next.
 */
package unnamed;

import java.util.Iterator;

/** The base of the library's iterators; they yield elements but remove none. */
public abstract class BaseIterator implements Iterator {
    /** kind tells the iterators apart (0 filtering, 1 indexed list); nothing reads it back. */
    public BaseIterator(int kind) {
    }

    @Override
    public void remove() {
        // Always throws, for every subclass that doesn't override it.
        throw new UnsupportedOperationException();
    }
}

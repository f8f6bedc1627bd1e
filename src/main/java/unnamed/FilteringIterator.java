/*
 * Passes through only the elements of a source iterator that a filter accepts: phase 0 tests each
 * element with a Predicate, any other phase with Set.contains. hasNext does the searching and
 * keeps the match in nextValue. next hands that value out and resets the state, so the following
 * hasNext searches again. The state field moves between NOT_READY, READY and DONE, and it stays
 * FAILED if a search throws part way.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteringIterator extends AbstractIterator {
    public State state = State.NOT_READY;
    public Object nextValue;
    /**
     * 0 means filter holds a Predicate; any other value means it holds a Set.
     */
    public int phase;
    public Object filter;
    public Iterator sourceIterator;

    // Yields the elements of the iterator accepted by the predicate.
    public FilteringIterator(Iterator iterator, Predicate predicate) {
        this();
        this.phase = 0;
        this.sourceIterator = iterator;
        this.filter = predicate;
    }

    // Yields the elements of the first set that the second set contains.
    public FilteringIterator(Set set, Set set2) {
        this();
        this.phase = 1;
        this.filter = set2;
        this.sourceIterator = set.iterator();
    }

    @Override
    public final boolean hasNext() {
        boolean hasFound = false;
        Preconditions.checkState(this.state != State.FAILED);
        // READY answers true and DONE answers false without reading the source again.
        if (this.state == State.READY) {
            return true;
        }
        if (this.state == State.DONE) {
            return false;
        }
        // Marked FAILED before the scan, so if the source or filter throws, the state stays FAILED
        // and every later hasNext fails the check at the top.
        this.state = State.FAILED;
        Object found = null;
        Object filterObject = this.filter;
        Iterator it = this.sourceIterator;
        switch (this.phase) {
            case 0:
                // Example with source [1, 2, 3] and set {2}: this call reads 1 and 2, stops at 2
                // and returns true; after next, the following call reads 3, finds no match and
                // moves to DONE.
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (((Predicate) filterObject).apply(candidate)) {
                        found = candidate;
                        hasFound = true;
                        break;
                    }
                }
                break;
            default:
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (((Set) filterObject).contains(candidate)) {
                        found = candidate;
                        hasFound = true;
                        break;
                    }
                }
                break;
        }
        if (!hasFound) {
            this.state = State.DONE;
        }
        // On DONE this clears nextValue to null, because found was never set.
        this.nextValue = found;
        if (this.state != State.DONE) {
            this.state = State.READY;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Going back to NOT_READY makes the next hasNext read further into the source instead
            // of giving the same element again.
            this.state = State.NOT_READY;
            Object obj = this.nextValue;
            this.nextValue = null;
            return obj;
        }
        Fail.fail();
        return null;
    }

    public FilteringIterator() {
        super(0);
    }
}

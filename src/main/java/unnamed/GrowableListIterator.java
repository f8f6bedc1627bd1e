/*
 * Index-based cursor over a GrowableList that moves both ways, reads the size and elements from
 * the list on every call, and supports no changes.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a GrowableList both ways from an index. */
public final class GrowableListIterator implements ListIterator {
    public final GrowableList list;
    public int index;

    public GrowableListIterator(GrowableList list, int index) {
        // Valid starts run from 0 to size inclusive; size puts the cursor after the last element,
        // for example 2 for a two-element list.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.list = list;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor, then moves past it: index 0 in [a, b] returns a and
        // leaves index 1.
        return list.get(index++);
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first and then reads, so from index 2 in [a, b] previous returns b and leaves
        // index 1.
        return list.get(--index);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    // The lists that ListHelper.build hands out are read-only, and so are their iterators.
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

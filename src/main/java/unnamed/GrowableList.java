/*
 * ArrayList whose add(Object) throws UnsupportedOperationException once ListHelper.build sets
 * readOnly, and whose list iterators refuse all changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * A list that grows while it is built; ListHelper.build makes it read-only.
 */
public final class GrowableList extends ArrayList {
    public boolean readOnly;

    public GrowableList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean add(Object element) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Index-based iterator; it reads the size on each step, so later appends are visible.
        return new GrowableListIterator(this, index);
    }
}

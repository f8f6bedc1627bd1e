/*
 * A read-only list view over the array: get indexes the array directly, and AbstractList refuses
 * add and set.
 */
package unnamed;

import java.util.AbstractList;

/** An EntryList over the array of an enum's constants. */
public final class EntryListImpl extends AbstractList implements EntryList {
    public final Object[] entries;

    public EntryListImpl(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

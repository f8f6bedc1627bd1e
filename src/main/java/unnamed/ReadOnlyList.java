/*
 * Exposes only a size and positional get, so a walker can read but not change it.
 */
package unnamed;

/** A list that can be read by index, as IndexedListIterator walks it. */
public interface ReadOnlyList {
    int size();

    Object get(int index);
}

/*
 * A LinkedHashMap capped in size; built in access order, it evicts the least recently used entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A linked map that drops its eldest entry once it holds more than maxSize entries. */
public final class BoundedLinkedMap extends LinkedHashMap {
    public final int maxSize;

    public BoundedLinkedMap(int maxSize, float loadFactor, boolean accessOrder) {
        super(maxSize, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Runs after each put: with maxSize 2, a third put makes the size 3, which is more than 2,
        // so the eldest entry is evicted.
        return size() > maxSize;
    }
}

/*
 * Eager copies of iterables into new mutable collections that keep the iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Copies of iterables into lists and sets, in their order. */
public final class IterableOps {
    private IterableOps() {
    }

    public static List toList(Iterable iterable) {
        List result = new ArrayList();
        for (Object element : iterable) {
            result.add(element);
        }
        return result;
    }

    public static Set toSet(Iterable iterable) {
        // LinkedHashSet keeps each element at its first position and drops later duplicates: [b,
        // a, b] becomes [b, a].
        Set result = new LinkedHashSet();
        for (Object element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** A new list with the element first, then the list's elements. */
    public static List prepend(Object element, List list) {
        // Sized for the element plus the list, so the copy never needs to grow.
        List result = new ArrayList(list.size() + 1);
        result.add(element);
        result.addAll(list);
        return result;
    }
}

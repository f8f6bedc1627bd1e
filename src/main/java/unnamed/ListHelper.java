/*
 * List factories: one seals a GrowableList in place, and the other wraps an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListHelper {
    private ListHelper() {
    }

    /** Ends the building of the list: from here on it is read-only. */
    public static GrowableList build(GrowableList list) {
        list.readOnly = true;
        return list;
    }

    /** A fixed-size list over the elements, in their order. */
    public static List listOf(Object[] elements) {
        // Arrays.asList writes through to the array and rejects size changes.
        return Arrays.asList(elements);
    }
}

/*
 * Builds ordered maps from Pair varargs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelper {
    private MapHelper() {
    }

    /** A map of the pairs' first to second values, in the pairs' order; a later key wins. */
    public static Map mapOf(Pair... pairs) {
        final Map map = new LinkedHashMap(pairs.length);
        for (final Pair pair : pairs) {
            // A repeated key keeps its first position but takes the later value: ("a", 1) then
            // ("a", 2) gives {a=2}.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

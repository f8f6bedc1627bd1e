/*
 * union copies first into a LinkedHashSet and then adds second, so elements keep first-seen order
 * and a duplicate appears once; for example, [a, b] with [b, c] gives [a, b, c].
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set operations that keep the order of their inputs. */
public final class SetOps {
    private SetOps() {
    }

    public static Set union(Collection first, Collection second) {
        Set result = new LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}

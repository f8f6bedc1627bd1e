/*
 * Copies the given quirks into its own list at construction, so later changes to the caller's list
 * never reach it, and answers each lookup by scanning that copy in order with Class.isInstance.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/** The quirks of a device, looked up by type. */
public final class QuirkSet {
    private final List<Quirk> quirks;

    public QuirkSet(List<Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The first quirk of the type, or null. */
    public <T> T find(Class<T> type) {
        for (Quirk quirk : quirks) {
            // isInstance also matches subclasses and implementors, so one quirk can answer lookups
            // for several types, and a null entry never matches.
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }

    /** Every quirk of the type, in order. */
    public <T> List<T> findAll(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Quirk quirk : quirks) {
            if (type.isInstance(quirk)) {
                found.add(type.cast(quirk));
            }
        }
        return found;
    }
}

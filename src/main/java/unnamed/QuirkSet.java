package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/** The quirks that apply, looked up by class. */
public final class QuirkSet {
    public final List<Quirk> quirks;

    public QuirkSet(List<Quirk> quirks) {
        this.quirks = quirks;
    }

    /** The first quirk of the class, or null. */
    public <T> T find(Class<T> type) {
        for (Quirk quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }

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

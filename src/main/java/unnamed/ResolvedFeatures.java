/*
 * Stores the set it is given without copying it, so later changes to that set show through.
 */
package unnamed;

import java.util.Set;

/** The features that a group was resolved to. */
public final class ResolvedFeatures {
    public final Set features;

    public ResolvedFeatures(Set features) {
        this.features = features;
    }
}

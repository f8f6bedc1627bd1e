/*
 * Carries the resolved features; UnsupportedResolution is the shared counterpart that carries
 * none.
 */
package unnamed;

/** The group is supported with these features. */
public final class SupportedResolution implements FeatureResolution {
    public final ResolvedFeatures features;

    public SupportedResolution(ResolvedFeatures features) {
        this.features = features;
    }
}

/*
 * Carries the required use cases as text for the message that FeatureGroupValidator throws.
 */
package unnamed;

/** A feature and the use cases it needs that none of the bound ones is. */
public final class FeatureIncompatibility {
    public final String requiredUseCases;

    public FeatureIncompatibility(String requiredUseCases, CameraFeature feature) {
        this.requiredUseCases = requiredUseCases;
    }
}

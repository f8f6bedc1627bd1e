/*
 * Rejects a resolved feature group with IllegalArgumentException in two stages: first each feature
 * alone against the request's use cases, then the whole set through the camera's session check.
 */
package unnamed;

/** Checks that a resolved feature group can run with the request's use cases on the camera. */
public final class FeatureGroupValidator {
    private FeatureGroupValidator() {
    }

    public static void validate(CameraInfoHandle cameraInfo, FeatureGroupRequest request, ResolvedFeatures resolved)
            throws CameraAccessFailure {
        // The per-feature checks run first, so a missing use case gets a message that names it
        // before the broader combination test runs.
        for (Object feature : resolved.features) {
            FeatureIncompatibility info = ImageProcessingAdapter.createIncompatibilityInfo((CameraFeature) feature, request.useCases);
            if (info != null) {
                throw new IllegalArgumentException(feature + " needs " + info.requiredUseCases);
            }
        }
        if (!cameraInfo.isSessionSupported(request, resolved)) {
            throw new IllegalArgumentException("The camera does not support " + resolved.features + " together");
        }
    }
}

package unnamed;

/** The camera that feature groups are resolved against. */
public interface CameraInfoHandle {
    /** Whether the camera can run the request's use cases with these features together. */
    boolean isSessionSupported(FeatureGroupRequest request, ResolvedFeatures features) throws CameraAccessFailure;
}

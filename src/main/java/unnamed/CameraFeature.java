/*
 * Each feature reports its type and checks whether a camera and a request support it.
 */
package unnamed;

/** A camera feature that a feature group may ask for. */
public interface CameraFeature {
    FeatureType getType();

    boolean isSupported(CameraInfoHandle cameraInfo, FeatureGroupRequest request);
}

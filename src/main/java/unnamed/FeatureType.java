/*
 * Feature kinds; each constant names one setting that a group can request.
 */
package unnamed;

/** The kinds of camera feature that a feature group may ask for. */
public enum FeatureType {
    FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, RECORDING_QUALITY, DYNAMIC_RANGE
}

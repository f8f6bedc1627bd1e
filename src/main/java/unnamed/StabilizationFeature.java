/*
 * Fixes a Mode at construction and always reports VIDEO_STABILIZATION from a final getType, so
 * subclasses vary only in their mode and any members they add.
 */
package unnamed;

/** Video stabilization in one of its modes; the camera tells whether it supports it. */
public abstract class StabilizationFeature implements CameraFeature {
    public final Mode mode;

    protected StabilizationFeature(Mode mode) {
        this.mode = mode;
    }

    @Override
    public final FeatureType getType() {
        return FeatureType.VIDEO_STABILIZATION;
    }

    /** OFF, stabilization of the preview only, or of preview and video. */
    public enum Mode {
        OFF, PREVIEW, ON
    }
}

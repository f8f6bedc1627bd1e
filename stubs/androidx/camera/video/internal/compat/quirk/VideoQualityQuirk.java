package androidx.camera.video.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

import unnamed.CameraDescriptor;
import unnamed.QualityLevel;

/** Stand-in for CameraX's VideoQualityQuirk: a quirk that makes some video qualities unusable. */
public interface VideoQualityQuirk extends Quirk {
    /** Whether the quality is problematic on this camera. */
    boolean isProblematicVideoQuality(CameraDescriptor cameraInfo, QualityLevel quality);
}

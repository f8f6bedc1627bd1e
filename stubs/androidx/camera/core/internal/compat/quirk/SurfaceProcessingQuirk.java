package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

/** Stand-in for CameraX's SurfaceProcessingQuirk: a quirk that surface processing may work around. */
public interface SurfaceProcessingQuirk extends Quirk {
    /** Whether surface processing works around this quirk. */
    boolean workaroundBySurfaceProcessing();
}

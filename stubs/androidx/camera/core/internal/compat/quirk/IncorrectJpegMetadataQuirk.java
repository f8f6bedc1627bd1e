package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

/** Stand-in for CameraX's quirk of devices whose JPEGs start with bad metadata before the real image. */
public final class IncorrectJpegMetadataQuirk implements Quirk {
}

/*
 * Looks up the JPEG metadata quirk once, at construction, and keeps it in a final field.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

/** Holds the device's incorrect-JPEG-metadata quirk, or null when the device lacks it. */
public final class JpegMetadataCorrector {
    public final IncorrectJpegMetadataQuirk quirk;

    public JpegMetadataCorrector(QuirkSet quirks) {
        quirk = quirks.find(IncorrectJpegMetadataQuirk.class);
    }
}

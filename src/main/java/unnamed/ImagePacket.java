/*
 * Immutable bundle that keeps an image together with its Exif, format, size, crop, rotation,
 * sensor transform and capture result as it passes between processing steps.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/** An image (or its encoded bytes) with the metadata that travels with it. */
public final class ImagePacket {
    /**
     * Typed as Object so that the same packet can hold either an image or encoded bytes.
     */
    public final Object image;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    /**
     * Rotation in degrees; it travels with the pixels and is not applied to them here.
     */
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final CaptureResultInfo captureResult;

    public ImagePacket(Object image, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix sensorToBufferTransform, CaptureResultInfo captureResult) {
        this.image = image;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.captureResult = captureResult;
    }
}

/*
 * Converts a YUV_420_888 image to JPEG in three steps: repack its planes into one NV21 byte array,
 * compress that with YuvImage, then splice an Exif segment that carries the orientation into the
 * output.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Encodes YUV_420_888 images to JPEG with the platform's YuvImage. */
public final class JpegEncoder {
    private JpegEncoder() {
    }

    /**
     * Encodes the part of the image within cropRect; the rotation goes into an Exif orientation
     * tag written right after the start-of-image marker.
     */
    public static byte[] encodeYuvToJpeg(ImageHandle image, Rect cropRect, int quality, int rotationDegrees)
            throws EncodeFailedException {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageHandle.Plane[] planes = image.getPlanes();
        // Y takes width*height bytes, and chroma takes two bytes per 2x2 block with odd sizes
        // rounded up: a 5x3 image needs 15 + 2*3*2 = 27.
        byte[] nv21 = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Luma is read through the strides one sample at a time, so padded rows and
                // interleaved planes are handled.
                nv21[pos++] = sample(planes[0], row, col);
            }
        }
        // NV21 interleaves V before U for each 2x2 block.
        for (int row = 0; row < (height + 1) / 2; row++) {
            for (int col = 0; col < (width + 1) / 2; col++) {
                nv21[pos++] = sample(planes[2], row, col);
                nv21[pos++] = sample(planes[1], row, col);
            }
        }
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // When compressToJpeg returns false the method throws EncodeFailedException, and no
        // partial output is returned.
        if (!yuvImage.compressToJpeg(cropRect, quality, out)) {
            throw new EncodeFailedException("YuvImage failed to encode the image.");
        }
        byte[] jpeg = out.toByteArray();
        // Only 90, 180 and 270 map to rotated tags; any other value, including 0 or -90, is
        // written as normal orientation.
        int orientation = rotationDegrees == 90 ? ExifInterface.ORIENTATION_ROTATE_90
                : rotationDegrees == 180 ? ExifInterface.ORIENTATION_ROTATE_180
                : rotationDegrees == 270 ? ExifInterface.ORIENTATION_ROTATE_270 : ExifInterface.ORIENTATION_NORMAL;
        // APP1 segment: "Exif", a big-endian TIFF header and one IFD entry, Orientation (SHORT).
        byte[] app1 = {-1, -31, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0};
        byte[] result = new byte[jpeg.length + app1.length];
        // The output keeps the JPEG's first two bytes, inserts the segment, then copies the rest,
        // so its length grows by exactly app1.length.
        System.arraycopy(jpeg, 0, result, 0, 2);
        System.arraycopy(app1, 0, result, 2, app1.length);
        System.arraycopy(jpeg, 2, result, 2 + app1.length, jpeg.length - 2);
        return result;
    }

    private static byte sample(ImageHandle.Plane plane, int row, int col) {
        ByteBuffer buffer = plane.getBuffer();
        // The absolute get leaves the buffer's position unchanged, so repeated reads of the same
        // plane stay consistent.
        return buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
    }
}

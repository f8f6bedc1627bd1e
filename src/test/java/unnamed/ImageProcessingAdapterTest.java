package unnamed;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.*;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageProcessingAdapterTest.ShadowYuvImage.class)
public final class ImageProcessingAdapterTest {
    /** Robolectric has no JPEG codec behind YuvImage: this writes a bare JPEG of the crop's size. */
    @Implements(YuvImage.class)
    public static final class ShadowYuvImage {
        static byte[] data;
        @RealObject
        YuvImage real;

        @Implementation
        public boolean compressToJpeg(Rect r, int quality, OutputStream out) throws IOException {
            data = real.getYuvData();
            out.write(bytes(0xFF, 0xD8, 0xFF, 0xC0, 0, 11, 8, 0, r.height(), 0, r.width(), 1, 1, 0x11, 0, 0xFF, 0xD9));
            return true;
        }
    }

    private final List<Object> log = new ArrayList<>();

    /** An image whose planes are the given byte arrays, each with its row and pixel stride. */
    private final class Img implements ImageHandle {
        final int w, h;
        final Plane[] planes;

        Img(int w, int h, final int[] strides, byte[]... data) {
            this.w = w;
            this.h = h;
            planes = new Plane[data.length];
            for (int i = 0; i < data.length; i++) {
                final ByteBuffer buffer = ByteBuffer.wrap(data[i]);
                final int row = strides[2 * i], pixel = strides[2 * i + 1];
                planes[i] = new Plane() {
                    public ByteBuffer getBuffer() { return buffer; }
                    public int getRowStride() { return row; }
                    public int getPixelStride() { return pixel; }
                };
            }
        }

        public int getWidth() { return w; }
        public int getHeight() { return h; }
        public Plane[] getPlanes() { return planes; }
        public void close() { log.add("closed"); }
    }

    private Object process(ImageProcessingAdapter adapter, ImageHandle image, int format, Rect crop, int rotation) throws Exception {
        Matrix matrix = new Matrix();
        ExifData exif = new ExifData(null);
        return adapter.processImageProxy(new ProcessingInput(new ImagePacket(image, exif, format, new Size(16, 16), crop, rotation, matrix, null), 90));
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) result[i] = (byte) values[i];
        return result;
    }

    private static CameraFeature feature(final FeatureType type, final boolean supported) {
        return new CameraFeature() {
            public FeatureType getType() { return type; }
            public boolean isSupported(CameraInfoHandle cameraInfo, FeatureGroupRequest request) { return supported; }
        };
    }

    @Test
    public void processImageProxyPassesJpegTrimsForQuirkEncodesYuvAndRefusesOthers() throws Exception {
        ImageProcessingAdapter quirky = new ImageProcessingAdapter(new QuirkSet(Arrays.<Quirk>asList(new IncorrectJpegMetadataQuirk())));
        byte[] jpeg = bytes(0xFF, 0xD8, 0, 1, 0xFF, 0xD8, 0xFF, 0xD9);
        ImagePacket plain = (ImagePacket) process(new ImageProcessingAdapter(new QuirkSet(new ArrayList<Quirk>())), new Img(4, 2, new int[2], jpeg), 256, new Rect(), 0);
        assertArrayEquals(jpeg, (byte[]) plain.image);
        ImagePacket trimmed = (ImagePacket) process(quirky, new Img(4, 2, new int[2], jpeg), 4101, new Rect(), 0);
        assertArrayEquals(bytes(0xFF, 0xD8, 0xFF, 0xD9), (byte[]) trimmed.image);
        assertEquals(4101, trimmed.format);
        byte[] noLaterStart = bytes(0xFF, 0xD8, 0, 1, 0xFF);
        assertArrayEquals(noLaterStart, (byte[]) ((ImagePacket) process(quirky, new Img(4, 2, new int[2], noLaterStart), 256, new Rect(), 0)).image);

        byte[] y = new byte[16 * 16], u = new byte[8 * 8], v = new byte[8 * 8];
        y[16] = 7;
        u[0] = 1;
        v[0] = 2;
        ImagePacket yuv = (ImagePacket) process(quirky, new Img(16, 16, new int[] {16, 1, 8, 1, 8, 1}, y, u, v), 35, new Rect(4, 2, 12, 8), 90);
        assertEquals(256, yuv.format);
        byte[] nv21 = ShadowYuvImage.data;
        assertEquals(16 * 16 * 3 / 2, nv21.length);
        assertArrayEquals(bytes(7, 2, 1), new byte[] {nv21[16], nv21[256], nv21[257]});
        assertEquals(new Size(8, 6), yuv.size);
        assertEquals(new Rect(0, 0, 8, 6), yuv.cropRect);
        assertEquals(6, yuv.exif.reader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        assertEquals(8, yuv.exif.reader.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));
        float[] point = {4, 2};
        yuv.sensorToBufferTransform.mapPoints(point);
        assertArrayEquals(new float[] {0, 0}, point, 0f);
        try {
            process(quirky, new Img(4, 2, new int[2], jpeg), 1, new Rect(), 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(5, log.size());
    }
}

package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.*;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.*;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

/** The test is itself the messenger core, completer, flow, camera, clock and period callback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageProcessingAdapterTest.ShadowYuvImage.class)
public final class ImageProcessingAdapterTest implements MessengerCore, ResultCompleter, UpstreamFlow, ValueCollector, ValueTransform,
        CameraInfoHandle, EncoderController.TimeSource, MergedPeriod.Callback, QueueHandle, EventEmitter, ComponentConfig {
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
    private boolean cameraFails;

    public QueueHandle createTaskQueue(QueueHandle options) { return options; }
    public void sendMessage(String channel, ByteBuffer message, ReplyCallback callback) { log.add(channel + (callback != null)); }
    public void registerHandler(String channel, MessageHandler handler, QueueHandle queue) { log.add(channel + (queue != null)); }
    public void set(Object value) { log.add("set " + value); }
    public void setException(Throwable t) { log.add(t.getMessage()); }
    public Object collect(ValueCollector collector, Continuation continuation) {
        collector.emit("x", continuation);
        return Suspension.getCOROUTINE_SUSPENDED();
    }
    public Object emit(Object value, Continuation continuation) { return log.add(value); }
    public Object applyValue(Object value) { return value + "!"; }
    public boolean isSessionSupported(FeatureGroupRequest request, ResolvedFeatures features) throws CameraAccessFailure {
        if (cameraFails) throw new CameraAccessFailure("closed");
        return true;
    }
    public long currentTime() { return 42; }
    public void onPrepared(MergedPeriod period) { log.add("prepared"); }
    public void requestLoad(MergedPeriod period) { log.add("load"); }

    /** An image of planes with pixel stride 1; plane 0's rows are w long, the others' w / 2. */
    private final class Img implements ImageHandle {
        final int w;
        final byte[][] data;

        Img(int w, byte[]... data) {
            this.w = w;
            this.data = data;
        }

        public int getWidth() { return w; }
        public int getHeight() { return data[0].length / w; }
        public void close() { log.add("closed"); }
        public Plane[] getPlanes() {
            Plane[] planes = new Plane[data.length];
            for (int i = 0; i < data.length; i++) {
                final ByteBuffer buffer = ByteBuffer.wrap(data[i]);
                final int row = i == 0 ? w : w / 2;
                planes[i] = new Plane() {
                    public ByteBuffer getBuffer() { return buffer; }
                    public int getRowStride() { return row; }
                    public int getPixelStride() { return 1; }
                };
            }
            return planes;
        }
    }

    private ImagePacket process(ImageProcessingAdapter adapter, int format, byte[]... planes) throws Exception {
        ImagePacket packet = new ImagePacket(new Img(16, planes), new ExifData(null), format, null, new Rect(4, 2, 12, 8), 90, new Matrix(), null);
        return (ImagePacket) adapter.processImageProxy(new ProcessingInput(packet, 90));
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
        byte[] jpeg = bytes(0xFF, 0xD8, 0, 1, 0xFF, 0xD8, 0xFF, 0xD9), noLaterStart = bytes(0xFF, 0xD8, 0, 1, 0xFF);
        assertArrayEquals(jpeg, (byte[]) process(new ImageProcessingAdapter(new QuirkSet(new ArrayList<Quirk>())), 256, jpeg).image);
        assertArrayEquals(bytes(0xFF, 0xD8, 0xFF, 0xD9), (byte[]) process(quirky, 4101, jpeg).image);
        assertArrayEquals(noLaterStart, (byte[]) process(quirky, 256, noLaterStart).image);
        byte[] y = new byte[16 * 16], u = new byte[8 * 8], v = new byte[8 * 8];
        y[16] = 7;
        u[0] = 1;
        v[0] = 2;
        ImagePacket yuv = process(quirky, 35, y, u, v);
        byte[] nv21 = ShadowYuvImage.data;
        assertArrayEquals(bytes(7, 2, 1), new byte[] {nv21[16], nv21[256], nv21[257]});
        assertEquals(new Size(8, 6), yuv.size);
        assertEquals(6, yuv.exif.reader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        assertEquals(8, yuv.exif.reader.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));
        float[] point = {4, 2};
        yuv.sensorToBufferTransform.mapPoints(point);
        assertArrayEquals(new float[] {0, 0}, point, 0f);
        try {
            process(quirky, 1, jpeg);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(5, log.size());
    }

    @Test
    public void createIncompatibilityInfoNamesTheNeededUseCases() {
        StabilizationFeature on = new StabilizationFeature(StabilizationFeature.Mode.ON) {
            public boolean isSupported(CameraInfoHandle cameraInfo, FeatureGroupRequest request) { return true; }
        };
        assertEquals("VIDEO_CAPTURE", ImageProcessingAdapter.createIncompatibilityInfo(on, Arrays.asList(new PreviewCase(null))).requiredUseCases);
        assertNull(ImageProcessingAdapter.createIncompatibilityInfo(on, Arrays.asList(new ConfigHolder(UseCaseKind.VIDEO_CAPTURE))));
        assertEquals("PREVIEW or VIDEO_CAPTURE", ImageProcessingAdapter.createIncompatibilityInfo(feature(FeatureType.DYNAMIC_RANGE, true), Arrays.asList(new ImageCaptureCase(null))).requiredUseCases);
    }

    @Test
    public void resolveFeatureGroupRecursiveTakesTheFirstSupportedSubset() {
        ImageProcessingAdapter resolver = new ImageProcessingAdapter(30, this);
        CameraFeature fps = feature(FeatureType.FPS_RANGE, true);
        List optional = Arrays.asList(feature(FeatureType.DYNAMIC_RANGE, false), fps, feature(FeatureType.FPS_RANGE, true));
        FeatureGroupRequest request = new FeatureGroupRequest(new HashSet(), Arrays.asList(new PreviewCase(null)));
        FeatureResolution resolution = resolver.resolveFeatureGroupRecursive(request, new ArrayList(optional), 0, new ArrayList());
        assertEquals(Collections.singleton(fps), ((SupportedResolution) resolution).features.features);
        cameraFails = true;
        assertSame(UnsupportedResolution.INSTANCE, resolver.resolveFeatureGroupRecursive(request, new ArrayList(optional), 0, new ArrayList()));
    }

    @Test
    public void mergeStateUpdateKeepsTheNewestState() {
        ImageProcessingAdapter store = new ImageProcessingAdapter(1);
        StoreState v2 = new VersionedState(2);
        store.mergeStateUpdate(v2);
        store.mergeStateUpdate(new VersionedState(1));
        assertSame(v2, store.getCurrentState());
        ImageProcessingAdapter done = new ImageProcessingAdapter(2, StateFlows.create(new TerminalState(1)));
        done.mergeStateUpdate(v2);
        assertTrue(done.getCurrentState() instanceof TerminalState);
    }

    @Test
    public void encoderBuffersAreSubmittedAndFailuresReachTheirTargets() throws Exception {
        ImageProcessingAdapter acquired = new ImageProcessingAdapter(15, new EncoderController(this, MoreExecutors.directExecutor()) {
            public void reportError(String message, int code, Throwable cause) { log.add(code + message); }
        });
        EncoderInputBuffer buffer = new EncoderInputBuffer(), lost = new EncoderInputBuffer();
        acquired.onSuccess(buffer);
        assertTrue(buffer.timestamp == 42 && buffer.markedForSubmit && buffer.closed.get());
        lost.completionFuture.setException(new RuntimeException("lost"));
        acquired.onSuccess(lost);
        Constructor<MediaCodec.CodecException> codec = MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        codec.setAccessible(true);
        new ImageProcessingAdapter(14, acquired).onFailure(codec.newInstance(1, 1, "codec"));
        acquired.onFailure(null);
        new ImageProcessingAdapter(25, this).onSuccess("v");
        new ImageProcessingAdapter(25, this).onFailure(new RuntimeException("failed"));
        new ImageProcessingAdapter(3, new Img(1, new byte[1])).onFailure(null);
        assertEquals(Arrays.asList("0lost", "1codec", "0Unable to acquire InputBuffer.", "set v", "failed", "closed"), log);
    }

    @Test(expected = IllegalStateException.class)
    public void chainFutureTakesOneCompleterOnly() {
        ChainedFuture chain = new ChainedFuture();
        ImageProcessingAdapter resolver = new ImageProcessingAdapter(24, chain);
        assertEquals("FutureChain[" + chain + "]", resolver.chainFuture(this));
        resolver.chainFuture(this);
    }

    @Test
    public void getBuildsServicesOrForwardsToTheProviderAssignedOnce() {
        ImageProcessingAdapter lazy = new ImageProcessingAdapter(1, false);
        ImageProcessingAdapter.assignOnce(lazy, new ImageProcessingAdapter(0, new ContextHolder(RuntimeEnvironment.getApplication())));
        assertSame(RuntimeEnvironment.getApplication(), ((ContextService) lazy.get()).context);
        try {
            ImageProcessingAdapter.assignOnce(lazy, null);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void messengerStreamFlowAndTransformCallsForward() throws Exception {
        ImageProcessingAdapter messenger = new ImageProcessingAdapter(7, this);
        assertSame(this, messenger.transform(this));
        messenger.write("a", null);
        messenger.write("b", null, new ReplyCallback() { });
        messenger.post("c", null);
        messenger.post("d", null, this);
        StreamRegistration stream = new StreamRegistration();
        new ImageProcessingAdapter(8, stream).attach(null, this);
        assertSame(this, stream.emitter);
        new ImageProcessingAdapter(8, stream).onCancel();
        assertNull(stream.emitter);
        assertSame(Suspension.getCOROUTINE_SUSPENDED(), new ImageProcessingAdapter(9, this).emit(this, null));
        assertEquals(Arrays.asList("afalse", "btrue", "cfalse", "dtrue", "x"), log);
        assertEquals("x!", new ImageProcessingAdapter(11, this).apply("x").get());
    }

    @Test
    public void inactiveEntriesLeaveAndTheLastChildPreparesTheMergedPeriod() {
        CallbackRegistry registry = new CallbackRegistry();
        CallbackEntry active = new CallbackEntry(true);
        registry.callbacks.addAll(Arrays.asList(active, new CallbackEntry(false)));
        for (CallbackEntry entry : new ArrayList<>(registry.callbacks)) new ImageProcessingAdapter(3, registry).removeCallbackIfInactive(entry);
        assertEquals(Arrays.asList(active), registry.callbacks);
        TrackSource first = new TrackSource(), second = new TrackSource();
        first.trackGroups = new MediaTrackGroupArray(new MediaTrackGroup());
        MergedPeriod period = new MergedPeriod(this, first, second);
        ImageProcessingAdapter merger = new ImageProcessingAdapter(4, period);
        merger.finishBatch();
        assertTrue(log.isEmpty());
        second.trackGroups = new MediaTrackGroupArray(new MediaTrackGroup(), new MediaTrackGroup());
        merger.finishBatch();
        assertSame(second.trackGroups.get(1), period.trackGroups.get(2));
        merger.onResult(first);
        assertEquals(Arrays.asList("prepared", "load"), log);
    }

    @Test
    public void isDtmfCharAndTypedConstructors() {
        for (char c : "09#*/:A".toCharArray()) assertEquals(c < 'A' && c != '/' && c != ':', ImageProcessingAdapter.isDtmfChar(c));
        SmallDisplaySizeQuirk quirk = new SmallDisplaySizeQuirk();
        QuirkSet quirks = new QuirkSet(Arrays.<Quirk>asList(quirk));
        DeviceQuirkRegistry.quirks = quirks;
        assertSame(quirk, new ImageProcessingAdapter(10).delegate);
        DeviceQuirkRegistry.quirks = new QuirkSet(new ArrayList<Quirk>());
        Map map = (Map) new ImageProcessingAdapter(22).delegate;
        for (int i = 0; i < 7; i++) map.put(i, i);
        assertEquals(new HashSet(Arrays.asList(2, 3, 4, 5, 6)), map.keySet());
        assertNull(((JpegMetadataCorrector) new ImageProcessingAdapter(quirks).delegate).quirk);
        assertSame(this, ((ConfigWrapper) new ImageProcessingAdapter(this).delegate).config);
    }
}

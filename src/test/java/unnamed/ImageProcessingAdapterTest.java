/*
 * Tests ImageProcessingAdapter, whose constructor arguments select its role. The roles cover
 * image-proxy processing, feature-group resolution, state merging, future and buffer callbacks,
 * lazy providers, forwarding of messenger, stream, flow and transform calls, callback-registry
 * cleanup and merged media periods. The test class implements every interface the adapter calls
 * into, and most of these fakes append to log so tests can check which calls went through. Images
 * are backed by the data field, exposed as one 16-byte-wide plane repeated three times.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageProcessingAdapterTest.ShadowYuvImage.class)
public final class ImageProcessingAdapterTest implements ImageHandle, ImageHandle.Plane, MessengerCore, ResultCompleter, UpstreamFlow, ValueCollector,
        ValueTransform, CameraInfoHandle, EncoderController.TimeSource, MergedPeriod.Callback, QueueHandle, EventEmitter {
    /** No codec backs YuvImage under Robolectric: this writes a bare JPEG of the crop's size. */
    @Implements(YuvImage.class)
    public static final class ShadowYuvImage {
        @Implementation
        public boolean compressToJpeg(Rect r, int quality, OutputStream out) throws IOException {
            // Only the crop's height and width change between calls; the rest of the array is
            // fixed.
            out.write(new byte[] {-1, -40, -1, -64, 0, 11, 8, 0, (byte) r.height(), 0, (byte) r.width(), 1, 1, 17, 0, -1, -39});
            return true;
        }
    }

    /**
     * Records calls from the fakes below in order.
     */
    private final List<Object> log = new ArrayList<>();
    /**
     * Stabilization ON that always reports itself supported.
     */
    private final StabilizationFeature on = stabilization(StabilizationFeature.Mode.ON, true);
    /**
     * Backing bytes for the current image. Height is the length divided by the 16-byte row stride,
     * so 256 bytes make a 16x16 image.
     */
    private byte[] data;

    public int getWidth() { return 16; }
    public int getHeight() { return data.length / 16; }
    public void close() { log.add("closed"); }
    public Plane[] getPlanes() { return new Plane[] {this, this, this}; }
    public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
    public int getRowStride() { return 16; }
    public int getPixelStride() { return 1; }
    /**
     * Returns the options it was given, so the test can check the forwarded queue by identity.
     */
    public QueueHandle createTaskQueue(QueueHandle options) { return options; }
    public void sendMessage(String channel, ByteBuffer message, ReplyCallback callback) { log.add(channel); }
    public void registerHandler(String channel, MessageHandler handler, QueueHandle queue) { log.add(channel); }
    public void set(Object value) { log.add(value); }
    public void setException(Throwable t) { log.add(t.getMessage()); }
    /**
     * Emits x to the collector and then reports suspension, which forwarding must pass through
     * unchanged.
     */
    public Object collect(ValueCollector collector, Continuation continuation) {
        collector.emit("x", continuation);
        return Suspension.getCOROUTINE_SUSPENDED();
    }
    public Object emit(Object value, Continuation continuation) { return log.add(value); }
    public Object applyValue(Object value) { return value + "!"; }
    public boolean isSessionSupported(FeatureGroupRequest request, ResolvedFeatures features) { return true; }
    public long currentTime() { return 42; }
    public void onPrepared(MergedPeriod period) { log.add("prepared"); }
    public void requestLoad(MergedPeriod period) { log.add("load"); }

    /**
     * Wraps data in an ImagePacket with crop (4,2)-(12,8), rotation 90 and an identity matrix,
     * then runs it through processImageProxy.
     */
    private ImagePacket process(ImageProcessingAdapter adapter, int format, byte[] data) throws Exception {
        this.data = data;
        ImagePacket packet = new ImagePacket(this, new ExifData(null), format, null, new Rect(4, 2, 12, 8), 90, new Matrix(), null);
        return (ImagePacket) adapter.processImageProxy(new ProcessingInput(packet, 90));
    }

    /**
     * Stabilization feature whose support answer is fixed by the flag.
     */
    private static StabilizationFeature stabilization(StabilizationFeature.Mode mode, final boolean supported) {
        return new StabilizationFeature(mode) {
            public boolean isSupported(CameraInfoHandle cameraInfo, FeatureGroupRequest request) { return supported; }
        };
    }

    @Test
    public void processImageProxyPassesTrimsOrEncodesAndCloses() throws Exception {
        // With no quirks, format 256 output is the input bytes unchanged. With
        // IncorrectJpegMetadataQuirk, format 4101 keeps only the bytes from index 4 onward.
        ImageProcessingAdapter quirky = new ImageProcessingAdapter(new QuirkSet(Arrays.asList(new IncorrectJpegMetadataQuirk())));
        byte[] jpeg = {-1, -40, 0, 1, -1, -40, -1, -39};
        assertArrayEquals(jpeg, (byte[]) process(new ImageProcessingAdapter(new QuirkSet(new ArrayList<>())), 256, jpeg).image);
        assertArrayEquals(Arrays.copyOfRange(jpeg, 4, 8), (byte[]) process(quirky, 4101, jpeg).image);
        // A four-byte format 256 input comes back at full length under the quirk.
        assertEquals(4, ((byte[]) process(quirky, 256, new byte[] {-1, -40, 0, -1}).image).length);
        // Format 35 with 256 bytes is a 16x16 image encoded through the shadowed YuvImage. The
        // EXIF then shows the 8-pixel crop width and orientation 6 for rotation 90. The new
        // sensor-to-buffer transform maps the crop's top-left corner (4,2) to the origin.
        ImagePacket yuv = process(quirky, 35, new byte[256]);
        assertEquals(8, yuv.exif.reader.getAttributeInt("ImageWidth", 0));
        assertEquals(6, yuv.exif.reader.getAttributeInt("Orientation", 0));
        float[] point = {4, 2};
        yuv.sensorToBufferTransform.mapPoints(point);
        assertArrayEquals(new float[2], point, 0f);
        // Format 1 throws IllegalArgumentException. A log size of 5 means every image was closed,
        // the four earlier ones and the rejected one.
        try { process(quirky, 1, jpeg); fail(); } catch (IllegalArgumentException e) { assertEquals(5, log.size()); }
    }

    @Test
    public void createIncompatibilityInfoNamesTheNeededUseCases() {
        // Stabilization ON with only a preview case names VIDEO_CAPTURE as required. With a
        // video-capture config no incompatibility is produced.
        assertEquals("VIDEO_CAPTURE", ImageProcessingAdapter.createIncompatibilityInfo(on, Arrays.asList(new PreviewCase(null))).requiredUseCases);
        assertNull(ImageProcessingAdapter.createIncompatibilityInfo(on, Arrays.asList(new ConfigHolder(UseCaseKind.VIDEO_CAPTURE))));
    }

    @Test
    public void resolveFeatureGroupRecursiveTakesTheFirstSupportedSubset() {
        // Kind 30 tries optional features from index 0. With a video capture present, the
        // unsupported PREVIEW mode is dropped and ON is kept.
        ImageProcessingAdapter resolver = new ImageProcessingAdapter(30, this);
        ArrayList optional = new ArrayList(Arrays.asList(stabilization(StabilizationFeature.Mode.PREVIEW, false), on));
        FeatureGroupRequest request = new FeatureGroupRequest(new HashSet(), Arrays.asList(new ConfigHolder(UseCaseKind.VIDEO_CAPTURE)));
        FeatureResolution resolution = resolver.resolveFeatureGroupRecursive(request, optional, 0, new ArrayList());
        assertEquals(Collections.singleton(on), ((SupportedResolution) resolution).features.features);
        request = new FeatureGroupRequest(new HashSet(), Arrays.asList(new PreviewCase(null)));
        // With only a preview case, ON is incompatible as well, so the first supported subset is
        // empty.
        resolution = resolver.resolveFeatureGroupRecursive(request, optional, 0, new ArrayList());
        assertTrue(((SupportedResolution) resolution).features.features.isEmpty());
    }

    @Test
    public void mergeStateUpdateKeepsTheNewestState() {
        // Kind 1 keeps the state with the highest version, so v2 survives a later version-1
        // update.
        ImageProcessingAdapter store = new ImageProcessingAdapter(1);
        store.mergeStateUpdate(new VersionedState(1));
        StoreState v2 = new VersionedState(2);
        store.mergeStateUpdate(v2);
        store.mergeStateUpdate(new VersionedState(1));
        assertSame(v2, store.getCurrentState());
    }

    @Test
    public void onSuccessSubmitsBuffersAndFailuresReachTheirTargets() throws Exception {
        // Kind 15 stamps an acquired buffer with the controller's time of 42 and closes it. A
        // buffer whose completion future failed is reported with code 0 and the cause's message.
        ImageProcessingAdapter acquired = new ImageProcessingAdapter(15, new EncoderController(this, MoreExecutors.directExecutor()) {
            public void reportError(String message, int code, Throwable cause) { log.add(code + message); }
        });
        EncoderInputBuffer buffer = new EncoderInputBuffer(), lost = new EncoderInputBuffer();
        acquired.onSuccess(buffer);
        assertTrue(buffer.timestamp == 42 && buffer.closed.get());
        lost.completionFuture.setException(new RuntimeException("lost"));
        acquired.onSuccess(lost);
        // Kind 25 forwards a success value and a failure message to the completer. Kind 3 reacts
        // to any failure, even a null one, by closing this image.
        ImageProcessingAdapter completing = new ImageProcessingAdapter(25, this);
        completing.onSuccess("v");
        completing.onFailure(new RuntimeException("failed"));
        new ImageProcessingAdapter(3, this).onFailure(null);
        assertEquals("[0lost, v, failed, closed]", log.toString());
    }

    @Test
    public void attachCompleterTakesOneCompleterOnly() {
        // Kind 24 attaches the completer to the chained future, and a second attach throws
        // IllegalStateException.
        ImageProcessingAdapter resolver = new ImageProcessingAdapter(24, new ChainedFuture());
        resolver.attachCompleter(this);
        assertSame(this, ((ChainedFuture) resolver.delegate).completer);
        try { resolver.attachCompleter(this); fail(); } catch (IllegalStateException e) { }
    }

    @Test
    public void getForwardsToTheAssignedProviderThatBuildsAService() {
        // Kind 1 with false is an unassigned lazy provider. assignOnce points it at a kind-0
        // provider that builds a ContextService from the application context, and assigning again
        // throws.
        ImageProcessingAdapter lazy = new ImageProcessingAdapter(1, false);
        Context application = RuntimeEnvironment.getApplication();
        ImageProcessingAdapter.assignOnce(lazy, new ImageProcessingAdapter(0, new ContextHolder(application)));
        assertSame(application, ((ContextService) lazy.get()).context);
        try { ImageProcessingAdapter.assignOnce(lazy, lazy); fail(); } catch (IllegalStateException e) { }
    }

    @Test
    public void messengerStreamFlowAndTransformCallsForward() throws Exception {
        // Kind 7 forwards queue creation, send, handler registration, collect and apply to this
        // test.
        ImageProcessingAdapter forwarding = new ImageProcessingAdapter(7, this);
        assertSame(this, forwarding.makeBackgroundTaskQueue(this));
        forwarding.send("a", null);
        forwarding.setMessageHandler("b", null, this);
        StreamRegistration registration = new StreamRegistration();
        // Kind 8 sets the registration's emitter on listen and clears it on cancel.
        new ImageProcessingAdapter(8, registration).onListen(null, this);
        assertSame(this, registration.emitter);
        new ImageProcessingAdapter(8, registration).onCancel();
        assertNull(registration.emitter);
        assertSame(Suspension.getCOROUTINE_SUSPENDED(), forwarding.collect(this, null));
        assertEquals("[a, b, x]", log.toString());
        // apply returns a future holding the transformed value.
        assertEquals("x!", forwarding.apply("x").get());
    }

    @Test
    public void inactiveEntriesLeaveAndLastChildPreparesThePeriod() {
        // Kind 3 removes the given entry from the registry because that entry is inactive.
        CallbackRegistry registry = new CallbackRegistry();
        CallbackEntry inactive = new CallbackEntry(false);
        registry.callbacks.add(inactive);
        new ImageProcessingAdapter(3, registry).removeCallbackIfInactive(inactive);
        assertTrue(registry.callbacks.isEmpty());
        TrackSource first = new TrackSource(), second = new TrackSource();
        first.trackGroups = new MediaTrackGroupArray(new MediaTrackGroup());
        // Kind 4 prepares the period only after every child has track groups. Groups are
        // concatenated in child order, so second's group at index 1 lands at index 2.
        MergedPeriod period = new MergedPeriod(this, first, second);
        ImageProcessingAdapter merger = new ImageProcessingAdapter(4, period);
        merger.finishBatch();
        second.trackGroups = new MediaTrackGroupArray(new MediaTrackGroup(), new MediaTrackGroup());
        merger.finishBatch();
        assertSame(second.trackGroups.get(1), period.trackGroups.get(2));
        // A child asking to continue loading is forwarded to the callback's requestLoad.
        merger.onContinueLoadingRequested(first);
        assertEquals("[prepared, load]", log.toString());
    }

    @Test
    public void isDtmfCharAndTypedConstructors() {
        // Digits, # and * count as DTMF characters, while /, : and A do not.
        for (char c : "09#*/:A".toCharArray()) assertEquals(c < 'A' && c != '/' && c != ':', ImageProcessingAdapter.isDtmfChar(c));
        // The single-argument kind 10 takes its quirk from the global device registry. The saved
        // set is restored in finally so later tests see the original quirks.
        QuirkSet saved = DeviceQuirkRegistry.quirks;
        SmallDisplaySizeQuirk quirk = new SmallDisplaySizeQuirk();
        DeviceQuirkRegistry.quirks = new QuirkSet(Arrays.asList(quirk));
        try { assertSame(quirk, new ImageProcessingAdapter(10).delegate); } finally { DeviceQuirkRegistry.quirks = saved; }
    }
}

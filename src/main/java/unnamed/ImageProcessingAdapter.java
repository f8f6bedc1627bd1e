/*
 * Adapts one delegate object to many callback and provider interfaces, with the int type fixing
 * which role an instance plays and which class each method casts delegate to. Capture processing
 * enters through processImageProxy, which sends JPEG packets to fixJpegResult and YUV packets to
 * buildJpegResult, then closes the source image. Encoder input buffers pass through onSuccess with
 * type 15, which registers a type-14 adapter wrapping itself so that buffer completion failures
 * reach the same EncoderController. Other members forward to a messenger, a state holder updated
 * by compare-and-set, a merged media period, or a camera feature-group resolver.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Log;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ImageProcessingAdapter implements OptionsProvider, BinaryMessenger, CollectableStream, InstanceProvider, AsyncTransform, EventStreamHandler, ResultCallback, FutureResolver, LoaderCallback {

    /**
     * Role selector read by get, onFailure and onSuccess; the single-purpose constructors fix it
     * at 28 for JPEG correction and 13 for a wrapped config, while callers of the other
     * constructors choose it.
     */
    public final int type;
    /**
     * Untyped target that each method casts to the class it needs, so an instance must only
     * receive calls matching the delegate it was built with, or a ClassCastException results.
     */
    public Object delegate;

    public ImageProcessingAdapter(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * The boolean argument is ignored and delegate stays null, leaving the slot for assignOnce to
     * fill later.
     */
    public ImageProcessingAdapter(int type, boolean delegate) {
        this.type = type;
    }

    public ImageProcessingAdapter(QuirkSet quirks) {
        this.type = 28;
        // fixJpegResult later reads the quirk from this corrector to decide whether the JPEG bytes
        // need trimming.
        delegate = new JpegMetadataCorrector(quirks);
    }

    public ImageProcessingAdapter(ComponentConfig config) {
        this.type = 13;
        delegate = new ConfigWrapper(config);
    }

    public ImageProcessingAdapter(int type) {
        this.type = type;
        // Type 10 looks up the small-display quirk, 22 makes a BoundedLinkedMap with arguments 5,
        // 1.0f and false, and every other type starts a state flow at UninitializedState.
        switch (type) {
            case 10:
                delegate = DeviceQuirkRegistry.getQuirks().find(SmallDisplaySizeQuirk.class);
                break;
            case 22:
                delegate = new BoundedLinkedMap(5, 1.0f, false);
                break;
            default:
                delegate = StateFlows.create(UninitializedState.INSTANCE);
                break;
        }
    }

    public OptionSet getDefaultOptions() {
        return null;
    }

    @Override
    public QueueHandle makeBackgroundTaskQueue(QueueHandle options) {
        // The handle returned by the MessengerCore can then be passed to the three-argument
        // setMessageHandler.
        return ((MessengerCore) delegate).createTaskQueue(options);
    }

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        // Wraps the downstream collector in a ForwardingCollector with argument 0; a suspension
        // marker must be returned unchanged so the coroutine can resume later, and otherwise
        // completion is reported as Unit.
        Object result = ((UpstreamFlow) delegate).collect(new ForwardingCollector(collector, 0), continuation);
        if (result == Suspension.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object value) {
        // The transform runs synchronously before the future is built, so an exception from
        // applyValue is thrown from apply itself rather than held in the returned future.
        return FutureUtil.immediateFuture(((ValueTransform) delegate).applyValue(value));
    }

    /**
     * Fills an empty delegate slot; a second assignment goes to StateErrors.reportIllegalState
     * instead of overwriting the first.
     */
    public static void assignOnce(ImageProcessingAdapter self, InstanceProvider value) {
        if (self.delegate == null) {
            self.delegate = value;
        } else {
            StateErrors.reportIllegalState();
        }
    }

    /**
     * Publishes the emitter on the StreamRegistration; onCancel sets it back to null.
     */
    @Override
    public void onListen(Object arguments, EventEmitter emitter) {
        ((StreamRegistration) delegate).emitter = emitter;
    }

    @Override
    public void onCancel() {
        ((StreamRegistration) delegate).emitter = null;
    }

    /**
     * The two-argument form sends with a null reply callback, so no reply is delivered.
     */
    @Override
    public void send(String channel, ByteBuffer message) {
        ((MessengerCore) delegate).sendMessage(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, ReplyCallback callback) {
        ((MessengerCore) delegate).sendMessage(channel, message, callback);
    }

    /**
     * Registers with a null task queue; the four-argument overload passes a queue from
     * makeBackgroundTaskQueue instead.
     */
    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        ((MessengerCore) delegate).registerHandler(channel, handler, null);
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler, QueueHandle queue) {
        ((MessengerCore) delegate).registerHandler(channel, handler, queue);
    }

    @Override
    public Object get() {
        // Type 0 builds a ContextService from the held Context and fixed helper objects; every
        // other type forwards to a wrapped InstanceProvider.
        switch (type) {
            case 0:
                Context context = ((ContextHolder) delegate).value;
                return new ContextService(context, new ServiceFactory(10), new ServiceAdapter(9), 11);
            default:
                InstanceProvider provider = (InstanceProvider) delegate;
                Object value;
                if (provider != null) {
                    value = provider.get();
                } else {
                    // A missing provider is reported; null is returned only if that report returns
                    // normally.
                    StateErrors.reportIllegalState();
                    value = null;
                }
                return value;
        }
    }


    public void onCaptureCompleted(CaptureDetails captureInfo) {
    }

    public void onCaptureFailed(CaptureDetails captureInfo) {
    }

    @Override
    public Object attachCompleter(ResultCompleter completer) {
        ChainedFuture chain = (ChainedFuture) delegate;
        // Rejects a second attachment, so each ChainedFuture gets one completer; the returned
        // string only describes the chain.
        Conditions.check("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
    }

    @Override
    public void onFailure(Throwable t) throws Exception {
        switch (type) {
            // Type 14 is the completion callback of a submitted encoder buffer and wraps the
            // type-15 adapter, so the controller sits two delegates deep; codec exceptions report
            // code 1 and anything else code 0.
            case 14: {
                boolean isCodecError = t instanceof MediaCodec.CodecException;
                EncoderController controller = (EncoderController) ((ImageProcessingAdapter) delegate).delegate;
                if (isCodecError) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) t;
                    controller.reportError(codecException.getMessage(), 1, codecException);
                } else {
                    controller.reportError(t.getMessage(), 0, t);
                }
                break;
            }
            // A failure to acquire an input buffer is reported with code 0 and a fixed message.
            case 15: {
                ((EncoderController) delegate).reportError("Unable to acquire InputBuffer.", 0, t);
                break;
            }
            case 25: {
                ((ResultCompleter) delegate).setException(t);
                break;
            }
            // Remaining types hold an image, which is closed when the work fails.
            default: {
                ((ImageHandle) delegate).close();
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (type) {
            case 14: {
                Void unused = (Void) obj;
                break;
            }
            case 15: {
                EncoderInputBuffer buffer = (EncoderInputBuffer) obj;
                EncoderController controller = (EncoderController) delegate;
                // Stamps the buffer with the controller's current time before it is submitted.
                buffer.setTimestamp(controller.timeSource.currentTime());
                // A buffer already closed by submit or cancel cannot be submitted again.
                if (buffer.closed.get()) {
                    Failures.illegalState("The buffer is submitted or canceled.");
                } else {
                    buffer.markedForSubmit = true;
                    buffer.submit();
                    // Watches the buffer's completion future on the controller's executor with a
                    // type-14 adapter wrapping this one, so a failed submission is reported to the
                    // same controller through onFailure.
                    FutureUtil.addCallback(FutureUtil.wrapFuture(buffer.completionFuture), new ImageProcessingAdapter(14, this), controller.executor);
                }
                break;
            }
            case 25: {
                ResultCompleter completer = (ResultCompleter) delegate;
                // If set throws, the throwable goes to setException so the completer still
                // finishes.
                try {
                    completer.set(obj);
                } catch (Throwable throwable) {
                    completer.setException(throwable);
                }
                break;
            }
            default: {
                Void unused = (Void) obj;
                break;
            }
        }
    }

    /**
     * Active entries stay registered; removal holds the callbacks list's monitor, matching any
     * other access that synchronizes on that list.
     */
    public void removeCallbackIfInactive(CallbackEntry entry) {
        if (entry.active) {
            return;
        }

        CallbackRegistry registry = (CallbackRegistry) delegate;
        synchronized (registry.callbacks) {
            ((ArrayList) registry.callbacks).remove(entry);
        }
    }

    public void finishBatch() {
        MergedPeriod period = (MergedPeriod) delegate;
        // Each finishing child calls this once; only the call that brings pendingChildren to zero
        // builds the merged groups, and earlier calls return at once.
        if (--period.pendingChildren > 0) return;
        // Count the track groups of all children.
        int count = 0;
        // Two passes: the first sizes the array, the second fills it child by child in order, so
        // children with 2 and 3 groups give 5 entries, the first child's at indexes 0 and 1.
        for (TrackSource child : period.children) {
            child.ensurePrepared();
            count += child.trackGroups.length;
        }
        MediaTrackGroup[] groups = new MediaTrackGroup[count];
        int index = 0;
        for (TrackSource child : period.children) {
            child.ensurePrepared();
            int size = child.trackGroups.length;
            for (int i = 0; i < size; i++) {
                child.ensurePrepared();
                groups[index++] = child.trackGroups.get(i);
            }
        }
        period.trackGroups = new MediaTrackGroupArray(groups);
        // The callback runs only after trackGroups is assigned, so it sees the complete array.
        period.callback.onPrepared(period);
    }

    public StoreState getCurrentState() {
        AtomicStateHolder holder = (AtomicStateHolder) delegate;
        return (StoreState) holder.getValue();
    }

    public void mergeStateUpdate(StoreState state) {
        AtomicStateHolder holder = (AtomicStateHolder) delegate;
        Object prevValue;
        Object newValue;
        // Compare-and-set loop: reads the stored state, picks what should replace it, and retries
        // on a fresh read if another thread changed the value in between, applying the rules again
        // to that value.
        do {
            prevValue = holder.getValue();
            StoreState current = (StoreState) prevValue;
            StoreState candidate = state;
            // Replaceable and uninitialized states always take the incoming state.
            if (current instanceof ReplaceableState) {
                candidate = state;
            } else if (EqualityHelper.areEqual(current, UninitializedState.INSTANCE)) {
                candidate = state;
            } else if (current instanceof VersionedState) {
                VersionedState versioned = (VersionedState) current;
                if (state.version <= versioned.version) {
                    candidate = versioned;
                }
            } else if (current instanceof TerminalState) {
                candidate = current;
            } else if (current instanceof UnexpectedState) {
                Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                return;
            } else {
                Fail.unreachable();
                return;
            }

            // Null on either side is swapped for the NullSentinels.NULL symbol before the
            // compare-and-set.
            SentinelSymbol nullSymbol = NullSentinels.NULL;
            if (prevValue == null) {
                prevValue = nullSymbol;
            }
            newValue = candidate;
            if (candidate == null) {
                newValue = nullSymbol;
            }
        } while (!holder.compareAndSet(prevValue, newValue));
    }

    @Override
    public void onContinueLoadingRequested(LoadableSource source) {
        // The requesting child plays no further part; the whole merged period asks its callback
        // for more loading.
        TrackSource trackSource = (TrackSource) source;
        MergedPeriod period = (MergedPeriod) delegate;
        period.callback.requestLoad(period);
    }

    /**
     * Encodes the YUV image to JPEG within the crop rect. The output is ImageFormat.JPEG, sized to
     * the crop, and its crop rect covers the whole output. Encoding failures use code 1 and Exif
     * read failures code 0.
     */
    public static ImagePacket buildJpegResult(ProcessingInput input) throws ImageCaptureFailure {
        ImagePacket packet = input.packet;
        ImageHandle image = (ImageHandle) packet.image;
        Rect cropRect = packet.cropRect;
        byte[] bytes;
        try {
            bytes = JpegEncoder.encodeYuvToJpeg(image, cropRect, input.jpegQuality, packet.rotationDegrees);
        } catch (EncodeFailedException e) {
            throw new ImageCaptureFailure("Failed to encode the image to JPEG.", 1, e);
        }
        ExifData exif;
        try {
            // Exif is parsed back out of the freshly encoded bytes, so the metadata matches the
            // JPEG content.
            exif = new ExifData(new ExifReader(new ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            throw new ImageCaptureFailure("Failed to extract Exif from YUV-generated JPEG", 0, e);
        }

        // Size and crop come from the crop rect alone: a crop of (100, 50, 740, 530) yields a 640
        // by 480 image whose crop is (0, 0, 640, 480).
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        // Shift the transform so that it is relative to the cropped output.
        Matrix matrix = new Matrix(packet.sensorToBufferTransform);
        // With that crop, a buffer point at (100, 50) maps to (0, 0) in the output.
        matrix.postTranslate(-cropRect.left, -cropRect.top);

        return new ImagePacket(bytes, exif, ImageFormat.JPEG, size, rect, packet.rotationDegrees, matrix, packet.captureResult);
    }

    /**
     * Returns a packet holding the plane-0 bytes of a JPEG image, keeping the input's Exif, size,
     * crop, rotation, transform and capture result, with the given format.
     */
    public ImagePacket fixJpegResult(ProcessingInput input, int format) {
        ImagePacket packet = input.packet;
        byte[] bytes;
        // Check if the device has incorrect JPEG metadata quirk.
        JpegMetadataCorrector corrector = (JpegMetadataCorrector) delegate;
        ImageHandle image = (ImageHandle) packet.image;
        IncorrectJpegMetadataQuirk quirk = corrector.quirk;
        // Without the quirk the whole plane-0 buffer is copied as is; rewind makes the read start
        // at position 0 whatever earlier reads did.
        if (quirk == null) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            bytes = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(bytes);
        } else {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            buffer.rewind();
            buffer.get(bytes);

            // Follow the segment lengths up to the start-of-scan marker; if they don't lead
            // there, drop everything before the next start-of-image marker.
            int start = 0;
            // Scanning starts at offset 2, so the first two bytes are never examined.
            int searchIndex = 2;
            int markerIndex = 2;
            while (true) {
                byte marker;
                // A marker needs four bytes in range: the -1 prefix, its code byte and a two-byte
                // length.
                if (markerIndex + 4 <= capacity && (marker = bytes[markerIndex]) == -1) {
                    if (marker != -1 || bytes[markerIndex + 1] != -38) {
                        // Skips the segment using its big-endian length plus the two marker bytes:
                        // length bytes 0 and 16 move the index from 2 to 20.
                        markerIndex += ((bytes[markerIndex + 2] & 0xff) << 8 | bytes[markerIndex + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    // When the chain breaks, searches byte by byte from offset 2 for the
                    // start-of-image pair; if none fits before the end, start becomes -1 and the
                    // bytes stay as copied.
                    while (true) {
                        int next = searchIndex + 1;
                        if (next >= capacity) {
                            start = -1;
                            break;
                        }
                        if (bytes[searchIndex] == -1 && bytes[next] == -40) {
                            start = searchIndex;
                            break;
                        }
                        searchIndex = next;
                    }
                    if (start == -1) {
                        break;
                    }
                }
                // Reached both when the chain hits start-of-scan, with start still 0, and when a
                // start-of-image pair is found; the copy ends at the buffer's limit, not its
                // capacity.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
                break;
            }
        }
        ExifData exif = packet.exif;
        // The input packet must already carry Exif; a null here throws NullPointerException.
        Objects.requireNonNull(exif);

        Size size = packet.size;
        Rect rect = packet.cropRect;
        int rotationDegrees = packet.rotationDegrees;
        Matrix matrix = packet.sensorToBufferTransform;
        CaptureResultInfo captureResult = packet.captureResult;

        return new ImagePacket(bytes, exif, format, size, rect, rotationDegrees, matrix, captureResult);
    }

    /**
     * Consumes the image held by the input's packet and returns the processed ImagePacket; formats
     * other than JPEG, JPEG_R and YUV_420_888 throw IllegalArgumentException.
     */
    public Object processImageProxy(Object o) throws Exception {
        ProcessingInput input = (ProcessingInput) o;

        ImagePacket packet = input.packet;
        ImageHandle image = (ImageHandle) packet.image;

        ImagePacket result;
        try {
            int format = packet.format;
            // JPEG and JPEG_R keep their format and are only corrected, while YUV_420_888 is
            // encoded to JPEG.
            if (format == ImageFormat.JPEG || format == ImageFormat.JPEG_R) {
                result = fixJpegResult(input, format);
            } else if (format == ImageFormat.YUV_420_888) {
                result = buildJpegResult(input);
            } else {
                throw new IllegalArgumentException("Unexpected format: " + format);
            }
        } finally {
            // Closes the image on every path, including failures and unexpected formats; both
            // branches first copy or encode the pixels into a new byte array, so the returned
            // packet no longer needs the image.
            image.close();
        }
        return result;
    }

    /**
     * True for the code points of 0 to 9, # and *; for example '5' and '#' pass while 'A' fails.
     */
    public static boolean isDtmfChar(int i) {
        return (i >= '0' && i <= '9') || i == '#' || i == '*';
    }

    /**
     * Returns null when the use cases in list satisfy the feature, otherwise a
     * FeatureIncompatibility naming the use cases it needs.
     */
    public static FeatureIncompatibility createIncompatibilityInfo(CameraFeature feature, List list) {
        // Four independent scans each stop at their first match; an empty list leaves every flag
        // false.
        boolean hasVideoCapture = false;
        boolean hasImageCapture = list == null || !list.isEmpty();
        if (hasImageCapture) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    hasImageCapture = false;
                    break;
                }
                ConfigHolder useCase = (ConfigHolder) it.next();
                if (useCase instanceof ImageCaptureCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = list == null || !list.isEmpty();
        if (hasPreviewOrVideo) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    hasPreviewOrVideo = false;
                    break;
                }
                ConfigHolder useCase = (ConfigHolder) it2.next();
                if (useCase instanceof PreviewCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        // Streaming here means preview, image analysis or video capture.
        boolean hasStreamingUseCase = list == null || !list.isEmpty();
        if (hasStreamingUseCase) {
            Iterator it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    hasStreamingUseCase = false;
                    break;
                }
                ConfigHolder useCase = (ConfigHolder) it3.next();
                if (useCase instanceof PreviewCase || useCase instanceof AnalysisCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasStreamingUseCase = true;
                    break;
                }
            }
        }
        if (list == null || !list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    break;
                } else if (UseCaseChecks.isVideoCapture((ConfigHolder) it4.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        FeatureType featureType = feature.getType();
        // Names the use cases the feature needs when none of them is bound.
        String requiredUseCases = null;
        // For example, a DYNAMIC_RANGE feature with only image capture bound gets the text naming
        // preview or video capture.
        switch (featureType) {
            case FPS_RANGE:
                if (!hasStreamingUseCase) {
                    requiredUseCases = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE + " or " + UseCaseKind.IMAGE_ANALYSIS;
                }
                break;
            case VIDEO_STABILIZATION:
                // Mode PREVIEW accepts any streaming use case, ON needs video capture, and other
                // modes never yield an incompatibility.
                switch (((StabilizationFeature) feature).mode) {
                    case PREVIEW:
                        if (!hasStreamingUseCase) {
                            requiredUseCases = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE + " or " + UseCaseKind.IMAGE_ANALYSIS;
                        }
                        break;
                    case ON:
                        if (!hasVideoCapture) {
                            requiredUseCases = UseCaseKind.VIDEO_CAPTURE.toString();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case IMAGE_FORMAT:
                if (!hasImageCapture) {
                    requiredUseCases = UseCaseKind.IMAGE_CAPTURE.toString();
                }
                break;
            case RECORDING_QUALITY:
                if (!hasVideoCapture) {
                    requiredUseCases = UseCaseKind.VIDEO_CAPTURE.toString();
                }
                break;
            case DYNAMIC_RANGE:
                if (!hasPreviewOrVideo) {
                    requiredUseCases = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE;
                }
                break;
            default:
                Fail.unreachable();
                return null;
        }
        if (requiredUseCases != null) {
            return new FeatureIncompatibility(requiredUseCases, feature);
        }
        return null;
    }

    /**
     * Searches subsets of the optional features in list for the first combination the camera
     * supports, preferring lower indexes: for [A, B] it tries {A, B}, then {A}, then {B}, then
     * none; selected holds the choices made for indexes below i.
     */
    public FeatureResolution resolveFeatureGroupRecursive(FeatureGroupRequest request, ArrayList list, int i, List selected) {
        if (i >= list.size()) {
            // At a leaf the request's required features are merged with the chosen ones.
            Set features = SetOps.union(request.features, selected);
            LogGate.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + request.useCases);
            ArrayList featureTypes = new ArrayList(CollectionSizes.sizeOrDefault(features, 10));
            for (Object feature : features) {
                featureTypes.add(((CameraFeature) feature).getType());
            }
            // Each feature type may appear once; two features of the same type, such as two FPS
            // ranges, make the combination unsupported.
            Iterator typeIterator = IterableOps.toList(IterableOps.toSet(featureTypes)).iterator();
            while (true) {
                boolean matches = false;
                if (typeIterator.hasNext()) {
                    FeatureType featureType = (FeatureType) typeIterator.next();
                    ArrayList sameType = new ArrayList();
                    for (Object next : features) {
                        if (((CameraFeature) next).getType() == featureType) {
                            matches = true;
                        }
                        if (matches) {
                            sameType.add(next);
                            matches = false;
                        }
                    }
                    if (sameType.size() > 1) {
                        return UnsupportedResolution.INSTANCE;
                    }
                } else {
                    // Once every type is unique, each feature must report itself supported for
                    // this camera and request, and the whole set must then pass
                    // FeatureGroupValidator.
                    CameraInfoHandle cameraInfo = (CameraInfoHandle) delegate;
                    ResolvedFeatures resolved = new ResolvedFeatures(features);
                    Iterator featureIterator = features.iterator();
                    while (true) {
                        if (!featureIterator.hasNext()) {
                            try {
                                FeatureGroupValidator.validate(cameraInfo, request, resolved);
                            } catch (IllegalArgumentException | CameraAccessFailure e) {
                                String tag = LogGate.makeTag("CameraInfoInternal");
                                if (LogGate.isEnabled(Log.DEBUG, tag)) {
                                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                                }
                                return UnsupportedResolution.INSTANCE;
                            }
                            return new SupportedResolution(new ResolvedFeatures(features));
                        } else {
                            CameraFeature feature = (CameraFeature) featureIterator.next();
                            if (!feature.isSupported(cameraInfo, request)) {
                                LogGate.debug("CameraInfoInternal", feature + " is not supported.");
                                return UnsupportedResolution.INSTANCE;
                            }
                        }
                    }
                }
            }
        } else {
            // Tries with list[i] included first and explores the branch without it only when that
            // fails, so n optional features can cost up to 2^n leaf checks.
            FeatureResolution resolution = resolveFeatureGroupRecursive(request, list, i + 1, IterableOps.prepend(list.get(i), selected));
            if (resolution instanceof SupportedResolution) {
                return resolution;
            }
            return resolveFeatureGroupRecursive(request, list, i + 1, selected);
        }
    }

    public UUID getUuid() {
        return KnownIds.PRIMARY_UUID;
    }

    public int getVersion() {
        return 1;
    }

    public StoredValue getValueHolder() {
        return (StoredValue) delegate;
    }
}

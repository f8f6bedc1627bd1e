/*
 * Turns a Kotlin Result passed to a callback into failure reporting: invoke unboxes the Result
 * and, only when it holds a failure, hands the Result, a label and target to
 * Helpers.reportFailure. The label is chosen by variant, which is set once in the constructor
 * along with target and never changes. A successful Result causes no side effect, and every path
 * that completes returns Unit.INSTANCE. Variants 0 to 28 each map to their own label, and any
 * other value falls to the default branch.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

/**
 * Both fields are final, so repeated invocations of one reporter always use the same label and
 * target.
 */
public final class ResultFailureReporter implements Callback {
    /**
     * Picks the label passed to reportFailure: 0 to 28 have their own cases, and every other int,
     * negatives included, uses the Camera2CameraControl label.
     */
    public final int variant;
    /**
     * Passed unchanged as the last argument of reportFailure and never dereferenced by this class.
     */
    public final Object target;

    /**
     * No range check is made on variant, so an out-of-range value is accepted and simply reaches
     * the default label.
     */
    public ResultFailureReporter(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Returns Unit.INSTANCE whether the Result succeeded or failed, so the return value never
     * shows whether a failure was reported.
     */
    @Override
    public final Object invoke(Object value) {
        // Both fields are read into locals once, and the switch below uses only these copies.
        int variant = this.variant;
        Object target = this.target;
        // The argument must be a Kotlin Result: any other type throws ClassCastException here, and
        // a null argument passes the cast but throws NullPointerException at the unbox call.
        Result result = (Result) value;
        // Every case runs the same unbox-and-check sequence and differs only in its label string,
        // so a new variant needs one more case with its own label placed before default.
        switch (variant) {
            case 0:
                // The unboxed value overwrites the parameter and serves only the failure test;
                // reportFailure still receives the boxed Result, not this raw value.
                value = result.unbox_impl();
                // Example: variant 0 with a failed Result calls reportFailure(result, "Recording",
                // target), while a successful Result skips the call.
                if (Result.isFailure_impl(value)) {
                    // Reporting runs synchronously inside this callback, so anything reportFailure
                    // throws propagates to the caller of invoke.
                    Helpers.reportFailure(result, "Recording", target);
                }
                // Unit.INSTANCE is Kotlin's single Unit value, so the callback yields no
                // meaningful result.
                return Unit.INSTANCE;
            case 1:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ImageCapture", target);
                }
                return Unit.INSTANCE;
            case 2:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ResolutionStrategy", target);
                }
                return Unit.INSTANCE;
            case 3:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ResolutionSelector", target);
                }
                return Unit.INSTANCE;
            case 4:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "AspectRatioStrategy", target);
                }
                return Unit.INSTANCE;
            // Example: a reporter built with variant 5 reports a failed Result under
            // "CameraState"; variant 13 uses the separate "CameraStateStateError" label.
            case 5:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CameraState", target);
                }
                return Unit.INSTANCE;
            case 6:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CameraSize", target);
                }
                return Unit.INSTANCE;
            case 7:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ExposureState", target);
                }
                return Unit.INSTANCE;
            case 8:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ZoomState", target);
                }
                return Unit.INSTANCE;
            case 9:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ImageAnalysis", target);
                }
                return Unit.INSTANCE;
            case 10:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CameraIntegerRange", target);
                }
                return Unit.INSTANCE;
            case 11:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "UseCase", target);
                }
                return Unit.INSTANCE;
            case 12:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "Analyzer", target);
                }
                return Unit.INSTANCE;
            case 13:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CameraStateStateError", target);
                }
                return Unit.INSTANCE;
            case 14:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "LiveData", target);
                }
                return Unit.INSTANCE;
            case 15:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ImageProxy", target);
                }
                return Unit.INSTANCE;
            case 16:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "PlaneProxy", target);
                }
                return Unit.INSTANCE;
            case 17:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "ProcessCameraProvider", target);
                }
                return Unit.INSTANCE;
            case 18:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "QualitySelector", target);
                }
                return Unit.INSTANCE;
            case 19:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "FallbackStrategy", target);
                }
                return Unit.INSTANCE;
            case 20:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CameraControl", target);
                }
                return Unit.INSTANCE;
            case 21:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "VideoRecordEventStart", target);
                }
                return Unit.INSTANCE;
            case 22:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "FocusMeteringActionBuilder", target);
                }
                return Unit.INSTANCE;
            case 23:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "FocusMeteringAction", target);
                }
                return Unit.INSTANCE;
            case 24:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "FocusMeteringResult", target);
                }
                return Unit.INSTANCE;
            case 25:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CaptureRequest", target);
                }
                return Unit.INSTANCE;
            case 26:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CaptureRequestKey", target);
                }
                return Unit.INSTANCE;
            case 27:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "CaptureRequestOptions", target);
                }
                return Unit.INSTANCE;
            case 28:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "Camera", target);
                }
                return Unit.INSTANCE;
            // Catches every variant not matched above, such as 29 or -1, and reports each of them
            // under the Camera2CameraControl label.
            default:
                value = result.unbox_impl();
                if (Result.isFailure_impl(value)) {
                    Helpers.reportFailure(result, "Camera2CameraControl", target);
                }
                return Unit.INSTANCE;
        }
    }
}

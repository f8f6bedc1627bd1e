/*
 * One Callback type whose invoke runs a different body chosen by the variant number fixed at
 * construction. Each branch first casts its argument to the type it expects, so a wrongly typed
 * argument throws ClassCastException. Several variants report a failed event's cause under a fixed
 * label. Others format arrays or map entries as text, resolve a file's canonical path, or log a
 * debug line. The rest only check or cast the argument and return null, Unit.INSTANCE,
 * Boolean.TRUE or a constant.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;

public final class SwitchingCallback implements Callback {
    // Selects which callback body runs.
    public final int variant;

    public SwitchingCallback(int variant) {
        this.variant = variant;
    }

    public SwitchingCallback(ErrorReporter errorReporter, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // A failed event must carry a cause: requireNonNull throws NullPointerException if it
            // is null, and then nothing is reported.
            case 0:
                FailureEvent failureEvent = (FailureEvent) obj;
                if (failureEvent.failed) {
                    Objects.requireNonNull(failureEvent.cause);
                    ErrorReporter.report("Analyzer.analyze", failureEvent.cause);
                }
                return null;
            case 1:
                EventSource eventSource = (EventSource) obj;
                return null;
            case 2:
                Objects.requireNonNull((Listener) obj);
                return Boolean.TRUE;
            case 3:
                BaseResult baseResult = (BaseResult) obj;
                // Passes the argument through only when it is a CaptureResult, and gives null for
                // any other BaseResult.
                if (baseResult instanceof CaptureResult) {
                    return (CaptureResult) baseResult;
                }
                return null;
            case 4:
                String str;
                // Formats an array as "[a, b, c]". Each element goes through
                // ValueFormatter.appendValue together with a new variant-4 callback. Anything that
                // is not an array goes through String.valueOf, so null becomes "null".
                if (obj instanceof Object[]) {
                    Object[] array = (Object[]) obj;
                    SwitchingCallback switchingCallback = new SwitchingCallback(4);
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    int length = array.length;
                    int count = 0;
                    int index = 0;
                    while (index < length) {
                        Object element = array[index];
                        index++;
                        count++;
                        // A separator goes before every element except the first, so three
                        // elements get two ", ".
                        if (count > 1) {
                            sb.append(", ");
                        }
                        ValueFormatter.appendValue(sb, element, switchingCallback);
                    }
                    sb.append("]");
                    str = sb.toString();
                } else {
                    str = String.valueOf(obj);
                }
                return str;
            case 5:
                FailureEvent orientationEvent = (FailureEvent) obj;
                if (orientationEvent.failed) {
                    Objects.requireNonNull(orientationEvent.cause);
                    ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", orientationEvent.cause);
                }
                return null;
            case 6:
                Result result = (Result) obj;
                return null;
            case 7:
                File file = Objects.requireNonNull((File) obj);
                String absolutePath;
                try {
                    // getCanonicalFile can throw IOException, which rethrow passes on unchecked.
                    // The throw keyword shows the compiler that this branch ends here, so
                    // absolutePath is always assigned below.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw rethrow(e);
                }
                return new FilePath(absolutePath);
            case 8:
                Throwable torchError = (Throwable) obj;
                // The Throwable is ignored; the debug line is written only when LogGate allows the
                // CXCP tag.
                if (LogGate.isLoggable("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            case 9:
                Throwable flashModeError = (Throwable) obj;
                if (LogGate.isLoggable("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            case 10:
                Map.Entry entry = Objects.requireNonNull((Map.Entry) obj);
                Object value = entry.getValue();
                String valueText;
                // String.valueOf on a byte gives signed decimals, so the bytes {1, -1} give "[1,
                // -1]" and the entry gives "  NAME = [1, -1]", with NAME taken from the key's name
                // field.
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    int count = 0;
                    for (byte b : bytes) {
                        count++;
                        if (count > 1) {
                            sb.append(", ");
                        }
                        sb.append(String.valueOf(b));
                    }
                    sb.append("]");
                    valueText = sb.toString();
                } else {
                    valueText = String.valueOf(entry.getValue());
                }
                return "  " + ((Key) entry.getKey()).name + " = " + valueText;
            case 11:
                FailureEvent observerEvent = (FailureEvent) obj;
                if (observerEvent.failed) {
                    Objects.requireNonNull(observerEvent.cause);
                    ErrorReporter.report("Observer.onChanged", observerEvent.cause);
                }
                return null;
            case 12:
                Objects.requireNonNull((Context) obj);
                return Defaults.DEFAULT;
            case 13:
                Void unused = (Void) obj;
                return EmptyValue.INSTANCE;
            case 14:
                Objects.requireNonNull((List) obj);
                return Unit.INSTANCE;
            case 15:
                Objects.requireNonNull((Unit) obj);
                return Boolean.TRUE;
            case 16:
                FailureEvent cameraErrorEvent = (FailureEvent) obj;
                if (cameraErrorEvent.failed) {
                    Objects.requireNonNull(cameraErrorEvent.cause);
                    ErrorReporter.report("SystemServicesManager.onCameraError", cameraErrorEvent.cause);
                }
                return null;
            case 17:
                Objects.requireNonNull((EventSource) obj);
                return Unit.INSTANCE;
            case 18:
                // A null argument throws NullPointerException when the field is read.
                return ((ConfigHolder) obj).value;
            case 19:
                FailureEvent videoEvent = (FailureEvent) obj;
                if (videoEvent.failed) {
                    Objects.requireNonNull(videoEvent.cause);
                    ErrorReporter.report("VideoRecordEventListener.onEvent", videoEvent.cause);
                }
                return null;
            case 20:
            case 21:
            default:
                // Variants 20, 21 and any unlisted number share this branch. It accepts null or a
                // Result and always returns null.
                Result unusedResult = (Result) obj;
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at the call site, so a checked
        // exception gets past the compiler. The declared return type lets callers write "throw
        // rethrow(e)", although the method never returns.
        throw (T) thrown;
    }
}

/*
 * Tests callbacks that report failures under the log tag ErrorReporter, the many-variant
 * SwitchingCallback, and CaptureRequestApplier, all under Robolectric. Reports are read back from
 * ShadowLog as message and exception-message pairs. Each test's expected list therefore depends on
 * the order of its invoke calls, and each test expects to find only its own reports in the log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.hardware.camera2.impl.CameraMetadataNative;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbacksTest {
    /**
     * Joins each ErrorReporter item's message and its throwable's message with a colon, so every
     * reported item is expected to carry a throwable.
     */
    private static List<String> reports() {
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
            reports.add(item.msg + ":" + item.throwable.getMessage());
        }
        return reports;
    }

    @Test
    public void resultFailureReporterReportsFailureUnderVariantLabel() {
        // Variant 1 reports under the ImageCapture label with its target, and 99 ends up under the
        // Camera2CameraControl label. A successful Result logs nothing, so only two reports are
        // expected.
        new ResultFailureReporter(1, "target").invoke(new Result(Result.failure(new IllegalStateException("e1"))));
        new ResultFailureReporter(99, null).invoke(new Result(Result.failure(new IllegalStateException("e2"))));
        new ResultFailureReporter(1, "target").invoke(new Result("fine"));
        assertEquals("[ImageCapture for target:e1, Camera2CameraControl for null:e2]", reports().toString());
    }

    @Test
    public void switchingCallbackVariants() throws Exception {
        // Each variant gets one failed event and one non-failed event. Only the failures, each
        // carrying message x, are logged, one per variant in loop order.
        for (int variant : new int[] {0, 5, 11, 16, 19}) {
            new SwitchingCallback(variant).invoke(new FailureEvent(true, new RuntimeException("x")));
            new SwitchingCallback(variant).invoke(new FailureEvent(false, null));
        }
        assertEquals("[Analyzer.analyze:x, DeviceOrientationManager.onDeviceOrientationChanged:x,"
                + " Observer.onChanged:x, SystemServicesManager.onCameraError:x, VideoRecordEventListener.onEvent:x]",
                reports().toString());
        SwitchingCallback format = new SwitchingCallback(4);
        // Variant 4 formats nested arrays recursively, printing a null element as null and an
        // empty array as [].
        assertEquals("[1, [a, null], []]", format.invoke(new Object[] {1, new Object[] {"a", null}, new Object[0]}));
        SwitchingCallback entry = new SwitchingCallback(10);
        // Variant 10 renders a map entry indented by two spaces. A byte-array value is printed
        // element by element as signed numbers, so the byte -2 shows as -2.
        assertEquals("  k = [1, -2]", entry.invoke(new AbstractMap.SimpleEntry<>(new Key("k"), new byte[] {1, -2})));
        assertEquals("  k = v", entry.invoke(new AbstractMap.SimpleEntry<>(new Key("k"), "v")));
        // Variant 7 wraps the canonical path, so a/../b resolves to the same path as b.
        assertEquals(new File("b").getCanonicalPath(),
                ((FilePath) new SwitchingCallback(7).invoke(new File("a/../b"))).path);
        CaptureResult captureResult = new CaptureResult();
        // Variant 3 hands back a CaptureResult unchanged and gives null for a plain BaseResult.
        assertSame(captureResult, new SwitchingCallback(3).invoke(captureResult));
        assertNull(new SwitchingCallback(3).invoke(new BaseResult()));
        // Variant 8 logs its debug line under CXCP only once that tag is loggable at DEBUG, so the
        // first call leaves the tag empty.
        new SwitchingCallback(8).invoke(null);
        assertEquals(0, ShadowLog.getLogsForTag("CXCP").size());
        ShadowLog.setLoggable("CXCP", Log.DEBUG);
        new SwitchingCallback(8).invoke(null);
        assertEquals("setTorchIfRequired: torch control completed", ShadowLog.getLogsForTag("CXCP").get(0).msg);
    }

    @Test
    public void captureRequestApplierSetsOnlyRequestKeys() {
        // Only the CaptureRequest.Key entry is applied. The entry keyed by the plain string is
        // ignored, so AF mode stays unset.
        CaptureRequest.Builder builder = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", null);
        Map<Object, Object> parameters = new HashMap<>();
        parameters.put(CaptureRequest.CONTROL_AE_LOCK, true);
        parameters.put("android.control.afMode", 1);
        CaptureRequestApplier.applyParameters(builder, parameters);
        assertEquals(Boolean.TRUE, builder.get(CaptureRequest.CONTROL_AE_LOCK));
        assertNull(builder.get(CaptureRequest.CONTROL_AF_MODE));
    }
}

package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import java.util.Map;

public abstract class CaptureRequestApplier {
    public static final void applyParameter(CaptureRequest.Builder builder, Object key, Object value) {
        // Keys that are not CaptureRequest.Key are skipped without any log.
        if (key instanceof CaptureRequest.Key) {
            try {
                builder.set((CaptureRequest.Key) key, value);
            } catch (IllegalArgumentException e) {
                Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key) key).getName() + ": " + value + "] on CaptureRequest.Builder", e);
            }
        }
    }

    public static final void applyParameters(CaptureRequest.Builder builder, Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            applyParameter(builder, entry.getKey(), entry.getValue());
        }
    }
}

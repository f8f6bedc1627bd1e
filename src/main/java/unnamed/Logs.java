/*
 * Central warning logger that writes every message under the single Logs tag.
 */
package unnamed;

import android.util.Log;

/** Writes the library's log messages. */
public final class Logs {
    public static final String TAG = "Logs";

    private Logs() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}

/*
 * Logs errors at error level.
 */
package unnamed;

import android.util.Log;

/** Reports an error to the log under the tag that names where it was raised. */
public final class ErrorReporter {
    public static void report(String tag, Throwable cause) {
        // The log tag is fixed, and the tag argument becomes the message.
        Log.e("ErrorReporter", tag, cause);
    }
}

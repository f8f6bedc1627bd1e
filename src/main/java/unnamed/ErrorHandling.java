/*
 * Logs recoverable failures as warnings, with their stack trace.
 */
package unnamed;

import android.util.Log;

public final class ErrorHandling {
    private ErrorHandling() {
    }

    // Reports a failure that the caller recovers from.
    public static void handle(Throwable error) {
        Log.w("ErrorHandling", error);
    }
}

/*
 * Closes a resource at the end of its use and keeps whichever failure came first.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableHelper {
    private CloseableHelper() {
    }

    /**
     * Closes the resource after a failure: a failure of the close itself is added to the cause as
     * suppressed, so the cause is the one that propagates.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            // With no earlier failure, a failure of the close propagates to the caller unchanged.
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // Any Throwable from close, even an Error, is attached here, and the method then
            // returns normally.
            cause.addSuppressed(closeFailure);
        }
    }
}

/*
 * Checks Android's per-tag log levels before writing, shortening tags first.
 */
package unnamed;

import android.util.Log;

/** Logs only at the levels that Android enables for each tag. */
public final class LogGate {
    private LogGate() {
    }

    /** Cuts the tag to the 23 characters that Log.isLoggable takes. */
    public static String makeTag(String tag) {
        // Example: a 30-character tag keeps its first 23 characters, and tags of 23 or fewer pass
        // unchanged.
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean isLoggable(String tag) {
        return isEnabled(Log.DEBUG, makeTag(tag));
    }

    public static void debug(String tag, String message) {
        // The shortened tag is used for both the check and the write, so the two always agree.
        String madeTag = makeTag(tag);
        if (isEnabled(Log.DEBUG, madeTag)) {
            Log.d(madeTag, message);
        }
    }
}

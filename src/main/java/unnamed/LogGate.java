package unnamed;

import android.util.Log;

/** Logs only what the platform's log level for the tag lets through. */
public final class LogGate {
    private static final int MAX_TAG_LENGTH = 23;

    private LogGate() {
    }

    /** The tag cut to the length that older platforms accept. */
    public static String makeTag(String tag) {
        return tag.length() <= MAX_TAG_LENGTH ? tag : tag.substring(0, MAX_TAG_LENGTH);
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean isLoggable(String tag) {
        return isEnabled(Log.DEBUG, makeTag(tag));
    }

    public static void debug(String tag, String message) {
        String madeTag = makeTag(tag);
        if (isEnabled(Log.DEBUG, madeTag)) {
            Log.d(madeTag, message);
        }
    }
}

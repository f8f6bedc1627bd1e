/*
 * Shared helpers: error reporting for a Kotlin Result, and one step of a hash.
 */
package unnamed;

import kotlin.Result;

/** Small helpers that several classes share. */
public final class Helpers {
    private Helpers() {
    }

    /** Reports a failed result's error under the label, naming the target it was for. */
    public static void reportFailure(Result result, String label, Object target) {
        ErrorReporter.report(label + " for " + target, Result.exceptionOrNull_impl(result.unbox_impl()));
    }

    /** One step of a hash: adds the value's hash to the running hash, then multiplies. */
    public static int mixHash(int hash, int multiplier, Object value) {
        // Example: hash 1, multiplier 31 and a value hashing to 5 give (1 + 5) * 31 = 186;
        // overflow wraps as int arithmetic does.
        return (hash + value.hashCode()) * multiplier;
    }
}

/*
 * Hands out one shared SentinelSymbol, so callers can test for suspension by comparing references
 * against that single object.
 */
package unnamed;

/** The marker that a suspending call returns when it has suspended and will resume later. */
public final class Suspension {
    private static final SentinelSymbol COROUTINE_SUSPENDED = new SentinelSymbol("COROUTINE_SUSPENDED");

    private Suspension() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return COROUTINE_SUSPENDED;
    }
}

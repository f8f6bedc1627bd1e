/*
 * Routes a result by its CallbackKey to whichever callback holds that key.
 */
package unnamed;

/** Hands a result to the callback registered under the key. */
public interface ResultDispatcher {
    void dispatch(CallbackKey key, Object result);
}

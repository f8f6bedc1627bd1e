/*
 * A mutable holder that links a future chain to its completer, which is set after construction.
 */
package unnamed;

/** A future chain and the one completer that completes it. */
public final class ChainedFuture {
    public ResultCompleter completer;
}

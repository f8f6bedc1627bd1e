/*
 * Callback-style bridge that receives the completer that will finish a future.
 */
package unnamed;

/** Attaches the completer that will complete a future; returns a label of the future. */
public interface FutureResolver {
    Object attachCompleter(ResultCompleter completer);
}

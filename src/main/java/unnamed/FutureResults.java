/*
 * Blocking wait on a future that keeps waiting through interruptions and restores the interrupt
 * flag once a result or failure arrives.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Waits for the results of futures. */
public final class FutureResults {
    private FutureResults() {
    }

    /**
     * Waits for the future's result without giving up on interruption; an interruption is kept in
     * the thread's status. A failed future throws ExecutionException with its cause.
     */
    public static Object await(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Remember the interrupt and retry get; the throw cleared the flag, so it is
                    // set again in the finally block.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

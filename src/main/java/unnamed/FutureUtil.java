/*
 * Thin wrappers over Guava's Futures: a completed future, a view whose cancellation stays local,
 * and a bridge that adapts ResultCallback to Guava's FutureCallback on a chosen executor.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Futures: made complete, wrapped, and listened to. */
public final class FutureUtil {
    private FutureUtil() {
    }

    public static ListenableFuture immediateFuture(Object value) {
        return Futures.immediateFuture(value);
    }

    /** Cancelling the returned future leaves the given one running. */
    public static ListenableFuture wrapFuture(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** Reports the future's value or failure to the callback on the executor. */
    public static void addCallback(ListenableFuture future, final ResultCallback callback, Executor executor) {
        // Both callback methods run on the given executor once the future completes.
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                callback.onSuccess(value);
            }

            @Override
            public void onFailure(Throwable t) {
                // Any Exception from the callback's onFailure leaves wrapped in an
                // IllegalStateException with it as the cause; exceptions from onSuccess are not
                // wrapped.
                try {
                    callback.onFailure(t);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }, executor);
    }
}

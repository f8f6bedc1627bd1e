/*
 * Holds one input buffer's timestamp and submit state. submit closes the buffer and completes
 * completionFuture, so whoever waits on that future learns the buffer was submitted.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

/** An encoder input buffer: stamped, then submitted once; completionFuture ends when it is. */
public final class EncoderInputBuffer {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final SettableFuture completionFuture = SettableFuture.create();
    public boolean markedForSubmit;
    public long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Closes the buffer and completes completionFuture; false when it was already closed. */
    public boolean submit() {
        // getAndSet makes submit one-shot: of any number of calls, even racing ones, only the
        // first completes the future.
        if (closed.getAndSet(true)) {
            return false;
        }
        completionFuture.set(null);
        return true;
    }
}

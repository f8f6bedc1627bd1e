/*
 * Base for encoder controllers. Subclasses get a clock for stamping buffers and an executor for
 * callbacks, and implement reportError.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The encoder's side that stamps input buffers, runs their callbacks and handles errors. */
public abstract class EncoderController {
    public final TimeSource timeSource;
    public final Executor executor;

    protected EncoderController(TimeSource timeSource, Executor executor) {
        this.timeSource = timeSource;
        this.executor = executor;
    }

    /** Code 1 marks a codec failure, 0 any other. */
    public abstract void reportError(String message, int code, Throwable cause);

    /** The clock that input buffers are stamped with. */
    public interface TimeSource {
        long currentTime();
    }
}

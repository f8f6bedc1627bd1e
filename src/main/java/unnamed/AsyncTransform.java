/*
 * One asynchronous step: the returned future completes with the transformed value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a value into a future of the transformed value. */
public interface AsyncTransform {
    ListenableFuture apply(Object value);
}

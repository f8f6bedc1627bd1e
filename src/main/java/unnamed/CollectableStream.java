/*
 * Suspending flow contract: collect takes the collector and a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A flow that emits its values to a collector. */
public interface CollectableStream {
    Object collect(ValueCollector collector, Continuation continuation);
}

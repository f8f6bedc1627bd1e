/*
 * collect pushes values into the collector, taking a Kotlin Continuation so that it can suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The flow that a stream collects its values from. */
public interface UpstreamFlow {
    Object collect(ValueCollector collector, Continuation continuation);
}

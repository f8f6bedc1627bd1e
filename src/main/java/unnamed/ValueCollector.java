/*
 * emit takes one value together with a Kotlin Continuation for suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Receives the values of a flow, one emit at a time. */
public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}

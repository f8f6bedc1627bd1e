/*
 * Collector that passes each emitted value and its continuation to one wrapped collector and adds
 * no behaviour of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Hands each value that the upstream emits on to the downstream collector. */
public final class ForwardingCollector implements ValueCollector {
    public final ValueCollector downstream;

    public ForwardingCollector(ValueCollector downstream, int type) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Returns the downstream's own result unchanged, so a suspension marker from it reaches
        // the caller.
        return downstream.emit(value, continuation);
    }
}

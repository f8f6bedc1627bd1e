/*
 * Wraps an AtomicReference so that null can be stored and read back, through a sentinel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one value that is replaced by compare-and-set; null is kept as NullSentinels.NULL. */
public final class AtomicStateHolder {
    private final AtomicReference<Object> value;

    public AtomicStateHolder(Object initial) {
        value = new AtomicReference<>(initial == null ? NullSentinels.NULL : initial);
    }

    public Object getValue() {
        Object current = value.get();
        // The sentinel is mapped back, so a holder created with null reads as null.
        return current == NullSentinels.NULL ? null : current;
    }

    public boolean compareAndSet(Object expected, Object update) {
        // Compares by identity, as AtomicReference does, so expected must be the very object
        // stored.
        return value.compareAndSet(expected, update);
    }
}

/*
 * An immutable holder for one Android context.
 */
package unnamed;

import android.content.Context;

/** Holds the context that services are built from. */
public final class ContextHolder {
    public final Context value;

    public ContextHolder(Context value) {
        this.value = value;
    }
}

/*
 * A value wrapper around the platform insets; its equality and hash follow the wrapped object, and
 * null is allowed.
 */
package unnamed;

import android.view.WindowInsets;

// Window insets around the platform's, equal to others with the same platform insets.
public final class CompatWindowInsets {
    public final WindowInsets platformInsets;

    public CompatWindowInsets(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CompatWindowInsets && EqualityHelper.areEqual(platformInsets, ((CompatWindowInsets) other).platformInsets);
    }

    @Override
    public final int hashCode() {
        // Null gives 0, which matches areEqual treating two null insets as equal.
        return platformInsets == null ? 0 : platformInsets.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for null insets instead of throwing.
        return String.valueOf(platformInsets);
    }
}

/*
 * Immutable four-side inset values that convert to platform Insets on demand.
 */
package unnamed;

import android.graphics.Insets;

// Insets by their four sides, handed to the platform as its Insets.
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final Insets toPlatformInsets() {
        // Builds a new platform Insets from the stored sides on each call, in left, top, right,
        // bottom order.
        return Insets.of(left, top, right, bottom);
    }
}

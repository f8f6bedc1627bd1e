/*
 * Forwards one inset type's values to a platform WindowInsets.Builder, keeping the platform call
 * in its own class.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsApiHelper {
    private InsetsApiHelper() {
    }

    public static void setInsets(WindowInsets.Builder builder, int platformType, Insets insets) {
        builder.setInsets(platformType, insets);
    }
}

/*
 * Converts a compat insets type bit mask into the platform's WindowInsets.Type mask.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsTypeMapper {
    private InsetsTypeMapper() {
    }

    // Each bit of a compat type, from the lowest, stands for one platform type in this order.
    public static int toPlatformType(int type) {
        int[] platformTypes = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                WindowInsets.Type.captionBar(), WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(),
                WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(),
                WindowInsets.Type.displayCutout()};
        int result = 0;
        for (int i = 0; i < platformTypes.length; i++) {
            // Example: type 9 has bits 0 and 3 set and gives statusBars() | ime(); bits above 7
            // are ignored, and 0 yields 0.
            if ((type & (1 << i)) != 0) {
                result |= platformTypes[i];
            }
        }
        return result;
    }
}

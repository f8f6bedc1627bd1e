/*
 * Isolates the API 31 auto-enter setter and returns the same builder for chaining.
 */
package unnamed;

import android.app.PictureInPictureParams;

/** The picture-in-picture calls of API 31+. */
public final class PictureInPictureApi31Helper {
    private PictureInPictureApi31Helper() {
    }

    public static PictureInPictureParams.Builder setAutoEnterEnabled(PictureInPictureParams.Builder builder,
            boolean autoEnterEnabled) {
        return builder.setAutoEnterEnabled(autoEnterEnabled);
    }
}

/*
 * Isolates the API 26 picture-in-picture calls: creating a params builder, and asking an activity
 * to enter the mode with built params, which returns whether it succeeded.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;

/** The picture-in-picture calls of API 26+. */
public final class PictureInPictureHelper {
    private PictureInPictureHelper() {
    }

    public static PictureInPictureParams.Builder newParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static boolean enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}

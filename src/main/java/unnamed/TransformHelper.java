package unnamed;

import android.graphics.RectF;

/** Rects used by image transforms. */
public final class TransformHelper {
    /** The normalized space, from -1 to 1 on both axes. */
    public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);

    private TransformHelper() {
    }
}

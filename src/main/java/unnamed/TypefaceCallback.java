/*
 * onResult receives the platform Typeface once it has been loaded.
 */
package unnamed;

import android.graphics.Typeface;

/** Gets a loaded typeface. */
public interface TypefaceCallback {
    void onResult(Typeface typeface);
}

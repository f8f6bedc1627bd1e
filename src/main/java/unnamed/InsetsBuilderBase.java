/*
 * Base for insets builders; each subclass decides how a compat type and its value reach the shared
 * platform builder.
 */
package unnamed;

import android.view.WindowInsets;

// Builds window insets on a platform builder, seeded from given insets if any.
public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(CompatWindowInsets insets) {
        // Seeds the platform builder with the given insets, so only the types set later differ
        // from them.
        this.platformBuilder = new WindowInsets.Builder(insets.platformInsets);
    }

    // Sets the insets of the given compat type.
    public abstract void setInsets(int type, InsetsValue insets);
}

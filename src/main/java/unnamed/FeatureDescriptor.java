/*
 * An immutable named constant whose toString gives its description, so logs show the name.
 */
package unnamed;

// A named value of a window feature, such as its occlusion type or its state.
public final class FeatureDescriptor {
    public final String description;

    public FeatureDescriptor(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}

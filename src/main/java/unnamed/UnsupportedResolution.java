/*
 * One shared INSTANCE with no data; the private constructor keeps it the only one.
 */
package unnamed;

/** The group is not supported. */
public final class UnsupportedResolution implements FeatureResolution {
    public static final UnsupportedResolution INSTANCE = new UnsupportedResolution();

    private UnsupportedResolution() {
    }
}

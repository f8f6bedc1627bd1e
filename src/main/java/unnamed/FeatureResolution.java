package unnamed;

/** The answer to whether a feature group is supported. */
public interface FeatureResolution {
}

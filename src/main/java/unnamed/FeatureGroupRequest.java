/*
 * An immutable pairing of the wanted features and the use cases, passed to the checks of
 * CameraFeature and CameraInfoHandle.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** The features a group must have and the use cases they are bound with. */
public final class FeatureGroupRequest {
    public final Set features;
    public final List useCases;

    public FeatureGroupRequest(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}

package unnamed;

/** Describes a camera, for quirks that depend on it. */
public interface CameraDescriptor {
}

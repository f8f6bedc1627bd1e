package unnamed;

/** A source whose loading a loader callback is told about. */
public interface LoadableSource {
}

package unnamed;

/** A frame of a stream. */
public interface Frame {
}

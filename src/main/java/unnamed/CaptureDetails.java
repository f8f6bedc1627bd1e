package unnamed;

/** What the camera reports about one capture. */
public interface CaptureDetails {
}

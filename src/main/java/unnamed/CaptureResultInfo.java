package unnamed;

/** The camera's capture result that an image came with. */
public interface CaptureResultInfo {
}

package unnamed;

/** The result of a capture request. */
public class CaptureResult extends BaseResult {
}

package unnamed;

/** The result of a capture request. */
public final class CaptureResult extends BaseResult {
}

/*
 * Four kinds; UseCaseChecks compares a holder's value against VIDEO_CAPTURE.
 */
package unnamed;

/** The kinds of camera use case. */
public enum UseCaseKind {
    PREVIEW, VIDEO_CAPTURE, IMAGE_ANALYSIS, IMAGE_CAPTURE
}

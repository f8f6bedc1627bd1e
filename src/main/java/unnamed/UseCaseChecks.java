/*
 * isVideoCapture compares the holder's value with VIDEO_CAPTURE by reference, so a null value
 * gives false.
 */
package unnamed;

/** Checks on use cases. */
public final class UseCaseChecks {
    private UseCaseChecks() {
    }

    /** A video capture use case is known by the capture kind that it holds. */
    public static boolean isVideoCapture(ConfigHolder useCase) {
        return useCase.value == UseCaseKind.VIDEO_CAPTURE;
    }
}

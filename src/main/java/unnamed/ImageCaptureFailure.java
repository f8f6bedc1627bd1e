/*
 * Checked exception for capture failures that keeps the message and the underlying cause.
 */
package unnamed;

/** A capture failed; code 1 marks an encoding failure, 0 a failure to read the Exif. */
public final class ImageCaptureFailure extends Exception {
    public ImageCaptureFailure(String message, int code, Throwable cause) {
        super(message, cause);
    }
}

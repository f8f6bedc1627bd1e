/*
 * The checked exception that CameraInfoHandle.isSessionSupported declares.
 */
package unnamed;

/** The camera could not be asked. */
public final class CameraAccessFailure extends Exception {
    public CameraAccessFailure(String message) {
        super(message);
    }
}

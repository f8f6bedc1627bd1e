/*
 * Turns a CameraDevice.StateCallback error code into the name of its constant, for logs and
 * messages.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/** Names the camera device error codes. */
public final class CameraErrors {
    /**
     * Private, so the class serves only its static method and is never instantiated.
     */
    private CameraErrors() {
    }

    public static String describe(int error) {
        switch (error) {
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                return "ERROR_CAMERA_IN_USE";
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                return "ERROR_CAMERA_DISABLED";
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                return "ERROR_CAMERA_DEVICE";
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                return "ERROR_CAMERA_SERVICE";
            default:
                // Codes outside the five keep their number in the text; for example, 99 gives
                // "UNKNOWN_ERROR(99)".
                return "UNKNOWN_ERROR(" + error + ")";
        }
    }
}

/*
 * Graph event named GRAPH_ERROR that carries a camera error code and whether a retry will be
 * attempted.
 */
package unnamed;

public final class CameraGraphError extends CameraGraphEvent {
    public final int cameraError;
    public final boolean willAttemptRetry;

    public CameraGraphError(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    /**
     * Produces text such as GRAPH_ERROR(cameraError=<text from CameraErrors.describe>,
     * willAttemptRetry=true), starting with the inherited name field.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("(cameraError=");
        sb.append(CameraErrors.describe(this.cameraError));
        sb.append(", willAttemptRetry=");
        sb.append(this.willAttemptRetry);
        sb.append(")");
        return sb.toString();
    }
}

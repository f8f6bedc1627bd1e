/*
 * Adds nothing to CameraControlHandler; it only passes the api and index to its constructor.
 */
package unnamed;

/** Hands each message of one channel to the api, with the channel's index, as CameraControlHandler does. */
public final class LiveDataHandler extends CameraControlHandler {
    public LiveDataHandler(ApiHandler api, int index) {
        super(api, index);
    }
}

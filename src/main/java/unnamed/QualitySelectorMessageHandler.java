/*
 * Adds nothing to CameraControlHandler; it only passes the api and the channel index to that
 * constructor.
 */
package unnamed;

/** Hands each message of one channel to the api, with the channel's index, as CameraControlHandler does. */
public final class QualitySelectorMessageHandler extends CameraControlHandler {
    public QualitySelectorMessageHandler(QualitySelectorHostApi api, int index) {
        super(api, index);
    }
}

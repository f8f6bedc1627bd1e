/*
 * Adds only a narrower constructor, so it accepts a FallbackStrategyApi alone.
 */
package unnamed;

/** Hands each message of one channel to the api, with the channel's index, as CameraControlHandler does. */
public final class FallbackStrategyHandler extends CameraControlHandler {
    public FallbackStrategyHandler(FallbackStrategyApi api, int index) {
        super(api, index);
    }
}

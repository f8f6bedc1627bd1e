/*
 * Adapts ApiHandler to MessageChannel.Handler: there is one instance per channel, each with a
 * fixed index, and all of them share one api.
 */
package unnamed;

/** Hands each message of one channel to the api, with the channel's index. */
public class CameraControlHandler implements MessageChannel.Handler {
    public final ApiHandler api;
    public final int index;

    public CameraControlHandler(ApiHandler api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public final Object onMessage(Object message) {
        return api.handleMessage(index, message);
    }
}

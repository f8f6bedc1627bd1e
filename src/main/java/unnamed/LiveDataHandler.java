package unnamed;

/** Hands each message of one channel to the api, with the channel's index. */
public final class LiveDataHandler implements MessageChannel.Handler {
    public final ApiHandler api;
    public final int index;

    public LiveDataHandler(ApiHandler api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public Object onMessage(Object message) {
        return api.handleMessage(index, message);
    }
}

package unnamed;

/** Hands each message of one channel to the api, with the channel's index. */
public final class FallbackStrategyHandler implements MessageChannel.Handler {
    public final FallbackStrategyApi api;
    public final int index;

    public FallbackStrategyHandler(FallbackStrategyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public Object onMessage(Object message) {
        return api.handleMessage(index, message);
    }
}

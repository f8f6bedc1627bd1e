package unnamed;

/**
 * The FallbackStrategy api that the plug-in hands to the channel set-up: it handles message number `index` of
 * the set-up's channels and gives the reply.
 */
public abstract class FallbackStrategyApi {
    public final ChannelRegistrar codecProvider;

    protected FallbackStrategyApi(ChannelRegistrar codecProvider) {
        this.codecProvider = codecProvider;
    }

    public abstract Object handleMessage(int index, Object message);
}

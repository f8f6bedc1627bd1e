/*
 * Keeps the registrar twice, as taskQueue through ApiHandler and as codecProvider; both are the
 * same object.
 */
package unnamed;

/** The FallbackStrategy api that the plug-in hands to the channel set-up: an ApiHandler whose registrar gives the codec. */
public abstract class FallbackStrategyApi extends ApiHandler {
    public final ChannelRegistrar codecProvider;

    protected FallbackStrategyApi(ChannelRegistrar codecProvider) {
        super(codecProvider);
        this.codecProvider = codecProvider;
    }
}

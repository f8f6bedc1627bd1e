/*
 * Keeps the registrar it was built with in a public field, after also handing it to ApiHandler, so
 * channel set-up code can read it back from the api.
 */
package unnamed;

/** The QualitySelector api that the plug-in hands to the channel set-up: an ApiHandler whose registrar gives the codec. */
public abstract class QualitySelectorHostApi extends ApiHandler {
    public final ChannelRegistrar registrar;

    protected QualitySelectorHostApi(ChannelRegistrar registrar) {
        super(registrar);
        this.registrar = registrar;
    }
}

package unnamed;

/**
 * The QualitySelector api that the plug-in hands to the channel set-up: it handles message number `index` of
 * the set-up's channels and gives the reply.
 */
public abstract class QualitySelectorHostApi {
    public final ChannelRegistrar registrar;

    protected QualitySelectorHostApi(ChannelRegistrar registrar) {
        this.registrar = registrar;
    }

    public abstract Object handleMessage(int index, Object message);
}

package unnamed;

/** Stand-in for the Flutter engine's standard codec, built when no api provides one. */
public class DefaultChannelCodec implements ChannelCodec {
    public DefaultChannelCodec(int defaults) {
    }
}

package unnamed;

/** Stand-in for the Flutter engine's message codec, which a channel carries. */
public interface ChannelCodec {
}

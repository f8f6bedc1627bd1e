package unnamed;

/** The instance that LiveDataChannels keeps in its cache, made once. */
public final class CachedInstance {
}

/*
 * A key whose create makes a fresh CachedInstance on every call.
 */
package unnamed;

/** The key of the one CachedInstance: all keys are equal, so each finds the same instance. */
public final class CacheKey {
    public Object create() {
        return new CachedInstance();
    }

    @Override
    public boolean equals(Object other) {
        // Any two keys are equal, and hashCode is one constant to match, so maps treat all of them
        // as one key.
        return other instanceof CacheKey;
    }

    @Override
    public int hashCode() {
        return CacheKey.class.hashCode();
    }
}

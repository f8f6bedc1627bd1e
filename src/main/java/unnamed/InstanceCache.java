/*
 * Lazy per-key memo backed by a HashMap, so keys need consistent equals and hashCode.
 */
package unnamed;

import java.util.HashMap;

/** Keeps one instance per key, made by the key on the first get. */
public final class InstanceCache {
    private final HashMap<CacheKey, Object> instances;

    public InstanceCache(int initialCapacity) {
        this.instances = new HashMap<>(initialCapacity);
    }

    public Object get(CacheKey key) {
        Object instance = instances.get(key);
        // A null from create is stored but still looks like a miss, so such a key is created again
        // on every get.
        if (instance == null) {
            instance = key.create();
            instances.put(key, instance);
        }
        return instance;
    }
}

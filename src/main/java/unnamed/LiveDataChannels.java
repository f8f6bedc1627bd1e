/*
 * Binds the three LiveData method channels (observe, removeObservers, getValue) to an api object,
 * or clears their handlers for a null api. It also keeps a lazily created, shared InstanceCache
 * for lookups.
 */
package unnamed;

public abstract class LiveDataChannels {
    public static InstanceCache cache;

    /**
     * The cache is created with InstanceCache(0) on the first call, under the class lock, and is
     * then queried with a freshly built CacheKey; whatever the cache returns for that key is cast
     * to CachedInstance.
     */
    public static synchronized CachedInstance getCachedInstance() {
        CachedInstance cachedInstance;
        CacheKey cacheKey = new CacheKey();
        synchronized (LiveDataChannels.class) {
            if (cache == null) {
                cache = new InstanceCache(0);
            }
            cachedInstance = (CachedInstance) cache.get(cacheKey);
        }
        return cachedInstance;
    }

    public static void setUpLiveData(PigeonMessenger messenger, ApiHandler api) {
        ChannelTaskQueue taskQueue;
        if (api != null) {
            taskQueue = api.taskQueue.getTaskQueue();
        } else {
            taskQueue = new TaskQueueFactory(1);
        }
        PigeonChannel channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", taskQueue, null, 5);

        if (api != null) {
            // Handler indices 0, 1 and 2 follow the order of registration, and all three channels
            // share the one task queue chosen above.
            channel.setMessageHandler(new LiveDataHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", taskQueue, null, 5);

        if (api != null) {
            channel.setMessageHandler(new LiveDataHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", taskQueue, null, 5);

        if (api != null) {
            channel.setMessageHandler(new LiveDataHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }
    }
}

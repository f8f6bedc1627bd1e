/*
 * Groups a service client, a listener and a private lock object. cachedValue is volatile, so a
 * write to it is visible to other threads without taking that lock.
 */
package unnamed;

public final class ResourceHolder {
    public final ServiceClient client;
    public volatile DispatchRunnable cachedValue;
    public final Object lock;
    public final ResourceListener listener;

    public ResourceHolder(ServiceClient client, ResourceListener listener) {
        this.client = client;
        this.listener = listener;
        this.lock = new Object();
    }
}

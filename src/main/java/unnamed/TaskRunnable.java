/*
 * Dispatches on the kind code and casts owner to the type that kind works on; kind 11 is the only
 * kind handled, and every other kind returns without doing anything.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TaskRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 11, AppLifecycleOwner's delayed pause: reports ON_PAUSE once no activity is resumed,
        // so that the next resume reports ON_RESUME again.
        if (this.kind == 11) {
            AppLifecycleOwner appLifecycleOwner = (AppLifecycleOwner) this.owner;
            if (appLifecycleOwner.resumedCount == 0) {
                // pendingResume is set before handleEvent dispatches ON_PAUSE, so anything that
                // runs during the dispatch already sees it as true.
                appLifecycleOwner.pendingResume = true;
                appLifecycleOwner.registry.handleEvent(LifecycleEvent.ON_PAUSE);
            }
        }
    }
}

/*
 * Tracks app-wide resume counts in one shared INSTANCE and feeds lifecycle events into its
 * LifecycleTracker. Only the first resume acts: it either dispatches ON_RESUME once or cancels the
 * queued delayedPause.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleProvider {
    public static final AppLifecycleOwner INSTANCE;
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean pendingPause = true;
    public final LifecycleTracker registry = new LifecycleTracker(this);
    public final TaskRunnable delayedPause = new TaskRunnable(11, this);
    public final DispatchRunnable stateRecord = new DispatchRunnable(5, this);

    @Override
    public final LifecycleTracker getLifecycleTracker() {
        return this.registry;
    }

    public final void onResumed() {
        this.resumedCount++;
        // Only the 0 to 1 transition acts; an overlapping second resume (count 2) returns at once.
        if (this.resumedCount != 1) {
            return;
        }
        if (this.pendingResume) {
            this.registry.handleEvent(LifecycleEvent.ON_RESUME);
            this.pendingResume = false;
            return;
        }
        // handler is not set in this class, so it must be assigned before a first resume arrives
        // with pendingResume already false.
        this.handler.removeCallbacks(this.delayedPause);
    }

    static {
        INSTANCE = new AppLifecycleOwner();
    }
}

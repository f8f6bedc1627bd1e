/*
 * Registers with the application for callbacks about every activity, filters them down to the one
 * activity passed to the constructor, and forwards each matching create, start, resume, pause,
 * stop and destroy as a LifecycleEvent to the tracker that getLifecycleTracker returns.
 * Registration happens in the constructor and is undone on destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Reports the lifecycle of a single activity, recognised by its hash code.
public final class ActivityLifecycleOwner implements Application.ActivityLifecycleCallbacks, LifecycleProvider {
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);
    public final int activityHashCode;

    public ActivityLifecycleOwner(Activity activity) {
        // Only the hash code is kept, not the activity, so any activity with an equal hash code is
        // treated as the watched one.
        activityHashCode = activity.hashCode();
        // Callbacks arrive for every activity in the application, which is why each handler first
        // checks the hash code.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final LifecycleTracker getLifecycleTracker() {
        return lifecycleRegistry;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity.hashCode() != activityHashCode) return;
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity.hashCode() != activityHashCode) return;
        // Unregisters before emitting ON_DESTROY, so this owner gets no further callbacks once its
        // activity is gone.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity.hashCode() != activityHashCode) return;
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity.hashCode() != activityHashCode) return;
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
    }

    /**
     * Saving instance state maps to no lifecycle event.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity.hashCode() != activityHashCode) return;
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity.hashCode() != activityHashCode) return;
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
    }
}

/*
 * Maps each lifecycle event to the state it lands in.
 */
package unnamed;

// A lifecycle event and the state it moves its tracker to.
public enum LifecycleEvent {
    ON_CREATE(LifecycleTracker.State.CREATED),
    ON_START(LifecycleTracker.State.STARTED),
    ON_RESUME(LifecycleTracker.State.RESUMED),
    /**
     * Pausing and stopping step back down: ON_PAUSE returns to STARTED, and ON_STOP returns to
     * CREATED.
     */
    ON_PAUSE(LifecycleTracker.State.STARTED),
    ON_STOP(LifecycleTracker.State.CREATED),
    ON_DESTROY(LifecycleTracker.State.DESTROYED);

    public final LifecycleTracker.State targetState;

    LifecycleEvent(LifecycleTracker.State targetState) {
        this.targetState = targetState;
    }
}

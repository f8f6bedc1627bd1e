/*
 * Minimal state holder that starts INITIALIZED and adopts the target state of each reported event.
 */
package unnamed;

// Holds the lifecycle state of its owner, moved by each event the owner reports.
public final class LifecycleTracker {
    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    public State state = State.INITIALIZED;

    public LifecycleTracker(LifecycleProvider owner) {
    }

    public final void handleEvent(LifecycleEvent event) {
        // The new state depends only on the event, not on the current state.
        this.state = event.targetState;
    }
}

/*
 * Anything that exposes the LifecycleTracker recording its lifecycle state.
 */
package unnamed;

// Something whose lifecycle a LifecycleTracker follows.
public interface LifecycleProvider {
    LifecycleTracker getLifecycleTracker();
}

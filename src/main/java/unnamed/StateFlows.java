/*
 * create wraps the initial value in a new AtomicStateHolder on every call.
 */
package unnamed;

/** Creates state holders. */
public final class StateFlows {
    private StateFlows() {
    }

    public static AtomicStateHolder create(Object initial) {
        return new AtomicStateHolder(initial);
    }
}

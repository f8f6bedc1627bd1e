/*
 * Holds the shared CallbackEntry list, an ArrayList with no locking of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The callbacks registered; code that changes the list holds its lock. */
public final class CallbackRegistry {
    public final List<CallbackEntry> callbacks = new ArrayList<>();
}

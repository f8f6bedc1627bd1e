/*
 * Holds the Context that a service is built on, for callers to read as context.
 */
package unnamed;

import android.content.Context;

/** A service built on a context, with the factory and adapter it works through. */
public final class ContextService {
    public final Context context;

    public ContextService(Context context, ServiceFactory factory, ServiceAdapter adapter, int version) {
        this.context = context;
    }
}

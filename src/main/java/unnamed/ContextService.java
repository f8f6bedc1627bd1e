package unnamed;

import android.content.Context;

/** A service built on a context, with the factory and adapter it works through. */
public final class ContextService {
    public final Context context;
    public final ServiceFactory factory;
    public final ServiceAdapter adapter;
    public final int version;

    public ContextService(Context context, ServiceFactory factory, ServiceAdapter adapter, int version) {
        this.context = context;
        this.factory = factory;
        this.adapter = adapter;
        this.version = version;
    }
}

/*
 * Holds the binder it was given and returns that same object from asBinder.
 */
package unnamed;

import android.os.IBinder;

/** An interface of another process, reached through its binder under the descriptor. */
public final class RemoteProxy implements AccountAccessor {
    public final IBinder remote;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}

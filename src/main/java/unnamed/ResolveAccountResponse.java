/*
 * Holds, fixed after construction, the outcome of resolving an account and the binder through
 * which its accessor is reached; ResolveResult nests it.
 */
package unnamed;

import android.os.IBinder;

/** The resolved account: its outcome and the binder of its accessor. */
public final class ResolveAccountResponse {
    public final ConnectionOutcome connectionResult;
    public final IBinder accountAccessor;

    public ResolveAccountResponse(ConnectionOutcome connectionResult, IBinder accountAccessor) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
    }
}

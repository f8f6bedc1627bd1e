/*
 * Client contract: whether sign-in is needed, the default scopes, fetching the remote service with
 * an accessor and scopes, and disconnecting.
 */
package unnamed;

import java.util.Set;

/** A client of the sign-in service: it fetches the remote service and can be disconnected. */
public interface ConnectionBroker {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accountAccessor, Set scopes);

    Set getDefaultScopes();

    void disconnect(String reason);

    void disconnect();
}

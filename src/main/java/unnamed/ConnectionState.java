/*
 * Tracks one client's connection and the accessor and scopes that callers store, and reports
 * failures through the client map.
 */
package unnamed;

import java.util.Set;

/** The state of one client's connection, and what sign-in stored for it. */
public final class ConnectionState {
    public final ConnectionBroker client;
    public final ClientMap manager;
    public final ApiIdentifier apiKey;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ConnectionState(ConnectionBroker client, ClientMap manager, ApiIdentifier apiKey) {
        this.client = client;
        this.manager = manager;
        this.apiKey = apiKey;
    }

    /** Hands the failure to the client still registered under the api key, if any. */
    public void onConnectionFailed(ConnectionOutcome outcome) {
        // Looked up on each failure, so a client removed from the map after this state was made
        // gets no callback.
        ConnectionBuilder builder = this.manager.clients.get(this.apiKey);
        if (builder != null) {
            // No exception comes with the outcome, so the handler has only the error code to go
            // on.
            builder.handleFailure(outcome, null);
        }
    }
}

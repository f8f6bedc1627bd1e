/*
 * Bundles the connection a sign-in belongs to with its broker and the requested scopes; all three
 * fields are final, and the scope Set is kept by reference rather than copied.
 */
package unnamed;

import java.util.Set;

/** A sign-in in progress: the connection it is for, its client and the scopes asked for. */
public final class SignInSession {
    public final ConnectionState connectionState;
    public final ConnectionBroker signInClient;
    public final Set scopes;

    public SignInSession(ConnectionState connectionState, ConnectionBroker signInClient, Set scopes) {
        this.connectionState = connectionState;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}

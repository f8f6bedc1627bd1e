/*
 * Failure hook: ConnectionState passes it the outcome and a null exception.
 */
package unnamed;

/** The registered side of a client: it handles a failed connection. */
public interface ConnectionBuilder {
    void handleFailure(ConnectionOutcome outcome, Exception cause);
}

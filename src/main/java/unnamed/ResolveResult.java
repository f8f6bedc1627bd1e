/*
 * Pairs an outer outcome with a ResolveAccountResponse that has its own outcome field, so the two
 * outcomes are stored separately and can differ.
 */
package unnamed;

/** A sign-in result: its outcome and the resolved account. */
public final class ResolveResult {
    public final ConnectionOutcome connectionResult;
    public final ResolveAccountResponse response;

    public ResolveResult(ConnectionOutcome connectionResult, ResolveAccountResponse response) {
        this.connectionResult = connectionResult;
        this.response = response;
    }
}

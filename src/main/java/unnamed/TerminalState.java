/*
 * Holds only its version; nothing else sets it apart from other states.
 */
package unnamed;

/** The final state; no update replaces it. */
public final class TerminalState extends StoreState {
    public TerminalState(int version) {
        super(version);
    }
}

/*
 * An immutable record of an action's kind.
 */
package unnamed;

/** An analytics action of one kind, handed to the collector's listeners. */
public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}

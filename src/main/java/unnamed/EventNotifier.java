/*
 * An immutable record of an event's kind.
 */
package unnamed;

/** An analytics event of one kind, handed to the collector's listeners. */
public final class EventNotifier {
    public final int kind;

    public EventNotifier(int kind) {
        this.kind = kind;
    }
}

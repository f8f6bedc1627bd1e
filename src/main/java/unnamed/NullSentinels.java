/*
 * One shared SentinelSymbol instance that stands in for null values.
 */
package unnamed;

/** The marker that stands for null where a holder takes no raw null. */
public final class NullSentinels {
    public static final SentinelSymbol NULL = new SentinelSymbol("NULL");

    private NullSentinels() {
    }
}

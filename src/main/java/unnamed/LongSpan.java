/*
 * Immutable pair of long bounds; nothing checks that start does not exceed end.
 */
package unnamed;

public final class LongSpan {
    public final long start;
    public final long end;

    public LongSpan(long from, long to) {
        start = from;
        end = to;
    }
}

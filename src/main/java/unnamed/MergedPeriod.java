/*
 * Holds a callback, the child sources, a count of the children still preparing and the merged
 * track groups.
 */
package unnamed;

/** A period made of child periods; it is prepared once every child has finished preparing. */
public final class MergedPeriod {
    public final Callback callback;
    public final TrackSource[] children;
    public int pendingChildren;
    public MediaTrackGroupArray trackGroups;

    public MergedPeriod(Callback callback, TrackSource... children) {
        this.callback = callback;
        this.children = children;
        // The countdown starts at the child count, so a period with no children starts with zero
        // pending.
        this.pendingChildren = children.length;
    }

    /** Told when the period is prepared and when it asks to continue loading. */
    public interface Callback {
        void onPrepared(MergedPeriod period);

        void requestLoad(MergedPeriod period);
    }
}

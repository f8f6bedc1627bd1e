/*
 * Mutable loading state of a chunked stream. It holds the event dispatcher, the types and formats
 * of the embedded tracks, the canceled chunk, and the seek and reset positions that callers
 * update.
 */
package unnamed;

/** The loading state of a chunked media stream, shared with the streams of its embedded tracks. */
public final class ChunkedSampleStream {
    /**
     * The marker for no position. isPendingReset compares against it, so setting
     * pendingResetPositionUs back to it clears the pending reset.
     */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final MediaEventDispatcher eventDispatcher;
    public final int[] embeddedTrackTypes;
    public final Object[] embeddedTrackFormats;
    public LoadedMediaChunk canceledChunk;
    public boolean loadingFinished;
    public long lastSeekPositionUs;
    // The position that a pending reset goes to, TIME_UNSET while none is pending.
    public long pendingResetPositionUs = TIME_UNSET;

    public ChunkedSampleStream(MediaEventDispatcher eventDispatcher, int[] embeddedTrackTypes, Object[] embeddedTrackFormats) {
        this.eventDispatcher = eventDispatcher;
        this.embeddedTrackTypes = embeddedTrackTypes;
        this.embeddedTrackFormats = embeddedTrackFormats;
    }

    public final boolean isPendingReset() {
        return pendingResetPositionUs != TIME_UNSET;
    }
}

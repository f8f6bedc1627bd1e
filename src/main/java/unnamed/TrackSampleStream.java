package unnamed;

/**
 * Reads samples of one embedded track from the parent stream's shared sample queue.
 */
public final class TrackSampleStream implements ReadableSampleStream {
    public boolean formatSent;
    public final ChunkedSampleStream parent;
    public final ChunkedSampleStream helper;
    public final SampleBuffer sampleQueue;
    public final int trackIndex;

    public TrackSampleStream(ChunkedSampleStream parent, ChunkedSampleStream helper, SampleBuffer sampleQueue, int trackIndex) {
        this.parent = parent;
        this.helper = helper;
        this.sampleQueue = sampleQueue;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void release() {
    }

    // Reports the embedded track's format downstream only once.
    public final void maybeNotifyFormat() {
        // The format is reported at most once per instance, because nothing here resets
        // formatSent.
        if (!this.formatSent) {
            ChunkedSampleStream stream = this.parent;
            MediaEventDispatcher dispatcher = stream.eventDispatcher;
            int[] trackTypes = stream.embeddedTrackTypes;
            int index = this.trackIndex;
            dispatcher.downstreamFormatChanged(trackTypes[index], stream.embeddedTrackFormats[index], 0, null, stream.lastSeekPositionUs);
            this.formatSent = true;
        }
    }

    @Override
    public final int readData(FormatSlot formatSlot, SampleInputBuffer buffer, int readFlags) {
        ChunkedSampleStream stream = this.parent;
        boolean pendingReset = stream.isPendingReset();
        // During a pending reset nothing is read and -3 is returned, the same value as at a
        // canceled chunk's boundary.
        if (!pendingReset) {
            LoadedMediaChunk canceledChunk = stream.canceledChunk;
            SampleBuffer queue = this.sampleQueue;
            // Reading stops once the read index reaches this track's first sample in the canceled
            // chunk, so that chunk's samples are never returned.
            if (canceledChunk != null && canceledChunk.getFirstSampleIndex(this.trackIndex + 1) <= queue.getReadIndex()) {
                return -3;
            }
            // The format is reported before the first sample is handed out.
            maybeNotifyFormat();
            return queue.read(formatSlot, buffer, readFlags, stream.loadingFinished);
        }
        return -3;
    }

    @Override
    public final boolean isReady() {
        ChunkedSampleStream stream = this.parent;
        boolean pendingReset = stream.isPendingReset();
        // The stream is never ready while the parent has a pending reset.
        return !pendingReset && this.sampleQueue.isReady(stream.loadingFinished);
    }

    @Override
    public final int skipData(long positionUs) {
        int skipCount;
        ChunkedSampleStream stream = this.parent;
        if (stream.isPendingReset()) {
            return 0;
        }
        SampleBuffer queue = this.sampleQueue;
        int count = queue.getSkipCount(positionUs, stream.loadingFinished);
        LoadedMediaChunk canceledChunk = stream.canceledChunk;
        if (canceledChunk != null) {
            // The skip is capped at the canceled chunk's first sample. For example, 10 skippable,
            // first index 7 and read index 4 gives a skip of 3.
            skipCount = Math.min(count, canceledChunk.getFirstSampleIndex(this.trackIndex + 1) - queue.getReadIndex());
        } else {
            skipCount = count;
        }
        queue.skip(skipCount);
        // The format is reported only if at least one sample was actually skipped.
        if (skipCount > 0) {
            maybeNotifyFormat();
        }
        return skipCount;
    }
}

/*
 * Queues samples as two parallel lists of times and data and hands them out in write order through
 * read, always putting a pending format change ahead of any sample. The reader's position is
 * readIndex; getSkipCount and skip move it forward without reading, and isReady tells whether a
 * read would yield a sample or the end of the stream.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A queue of one track's samples, written as they load and read in order. Reads return -5 when a
 * format was handed out, -4 when a sample (or the end of the stream) was, and -3 when nothing was.
 */
public final class SampleBuffer {
    /**
     * A bit in readFlags that makes read hand out the current format again even when it has not
     * changed.
     */
    public static final int FLAG_REQUIRE_FORMAT = 2;

    /**
     * Parallel to samples: entry i holds the time of sample i, and sampleData appends to both so
     * their sizes always match.
     */
    private final ArrayList<Long> timesUs = new ArrayList<>();
    private final ArrayList<byte[]> samples = new ArrayList<>();
    private Object upstreamFormat;
    private Object downstreamFormat;
    private int readIndex;

    public final void format(Object format) {
        upstreamFormat = format;
    }

    public final void sampleData(long timeUs, byte[] data) {
        timesUs.add(timeUs);
        samples.add(data);
    }

    public final int getReadIndex() {
        return readIndex;
    }

    public final boolean isReady(boolean loadingFinished) {
        return readIndex < samples.size() || loadingFinished;
    }

    public final int read(FormatSlot formatSlot, SampleInputBuffer buffer, int readFlags, boolean loadingFinished) {
        // Formats are compared by reference, so a new object with equal content is still handed
        // out as a change.
        if (upstreamFormat != null && (upstreamFormat != downstreamFormat || (readFlags & FLAG_REQUIRE_FORMAT) != 0)) {
            formatSlot.format = upstreamFormat;
            downstreamFormat = upstreamFormat;
            return -5;
        }
        if (readIndex < samples.size()) {
            buffer.timeUs = timesUs.get(readIndex);
            buffer.data = samples.get(readIndex);
            readIndex++;
            return -4;
        }
        if (loadingFinished) {
            buffer.endOfStream = true;
            return -4;
        }
        return -3;
    }

    // How many samples to skip so that the next read is the last one at or before positionUs; once
    // loading has finished, a position past every sample skips them all.
    public final int getSkipCount(long positionUs, boolean loadingFinished) {
        int end = samples.size();
        if (loadingFinished && end > readIndex && positionUs > timesUs.get(end - 1)) {
            return end - readIndex;
        }
        // Example: times 0, 10 and 20 from readIndex 0 with positionUs 15 set count to 0, then 1,
        // and stop at 20, so skipping 1 leaves sample 10 as the next read; the loop stops at the
        // first sample past the position.
        int count = 0;
        for (int i = readIndex; i < end && timesUs.get(i) <= positionUs; i++) {
            count = i - readIndex;
        }
        return count;
    }

    /**
     * getSkipCount only returns counts that keep readIndex at or below the number of samples
     * written.
     */
    public final void skip(int count) {
        readIndex += count;
    }
}

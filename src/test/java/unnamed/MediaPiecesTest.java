/*
 * Exercises several media classes. It covers TrackSampleStream reading from a SampleBuffer under a
 * ChunkedSampleStream parent, GeobFrame equality, hashing and text, and StreamBuffer growth once
 * enabled. It also checks NoOpDelegate's inert answers. The first test shares one FormatSlot and
 * one SampleInputBuffer across all reads, and counts downstream format reports through a
 * MediaEventDispatcher listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class MediaPiecesTest {
    @Test
    public void trackStreamStopsAtCanceledChunkAndResetAndReportsFormatOnce() {
        final int[] reports = new int[1];
        MediaEventDispatcher dispatcher = new MediaEventDispatcher();
        dispatcher.addListener(new MediaEventDispatcher.Listener() {
            @Override
            public void onDownstreamFormatChanged(int type, Object format, int reason, Object data, long timeUs) {
                assertEquals(3, type);
                assertEquals("text/vtt", format);
                reports[0]++;
            }
        });
        ChunkedSampleStream parent = new ChunkedSampleStream(dispatcher, new int[] {3}, new Object[] {"text/vtt"});
        SampleBuffer queue = new SampleBuffer();
        queue.format("text/vtt");
        for (int i = 0; i < 5; i++) {
            queue.sampleData(i * 10, new byte[] {(byte) i});
        }
        parent.canceledChunk = new LoadedMediaChunk(new int[] {0, 3});
        TrackSampleStream stream = new TrackSampleStream(parent, parent, queue, 0);
        FormatSlot slot = new FormatSlot();
        SampleInputBuffer buffer = new SampleInputBuffer();

        // The first read returns -5 before any sample, and the second returns -4 with sample 0's
        // byte in buffer; the format is reported downstream only once in the whole test, as
        // reports[0] shows at the end.
        assertEquals(-5, stream.readData(slot, buffer, 0));
        assertEquals(-4, stream.readData(slot, buffer, 0));
        assertEquals(0, buffer.data[0]);
        // The queued timestamps are 0 to 40, all below 100, yet only samples 1 and 2 are skipped:
        // the stream stops at the canceled chunk, with samples 3 and 4 still queued.
        assertEquals(2, stream.skipData(100));
        // The stream still counts as ready with the canceled chunk set, though the next read gets
        // -3.
        assertTrue(stream.isReady());
        assertEquals(-3, stream.readData(slot, buffer, 0));
        // Clearing the chunk and setting a pending reset makes the stream not ready, and it blocks
        // both skipping and reading of the two remaining samples.
        parent.canceledChunk = null;
        parent.pendingResetPositionUs = 0;
        assertFalse(stream.isReady());
        assertEquals(0, stream.skipData(100));
        assertEquals(-3, stream.readData(slot, buffer, 0));
        assertEquals(1, reports[0]);
    }

    @Test
    public void geobFrameComparesHashesAndPrintsByFields() {
        byte[] data = {1, 2};
        GeobFrame frame = new GeobFrame("image/png", "a.png", "logo", data);
        assertEquals(frame, new GeobFrame("image/png", "a.png", "logo", data.clone()));
        assertNotEquals(frame, new GeobFrame("image/png", "a.png", "icon", data));
        // Expected hash: start at 17, then for each string field h = 31 * h + its hash, and add
        // the data array's hash last without another multiply.
        int hash = 31 * (31 * (31 * (31 * 17 + "image/png".hashCode()) + "a.png".hashCode()) + "logo".hashCode());
        assertEquals(hash + Arrays.hashCode(data), frame.hashCode());
        // A null mime type still hashes, and equal frames give equal hashes.
        assertEquals(new GeobFrame(null, "a", "b", data).hashCode(), new GeobFrame(null, "a", "b", data).hashCode());
        assertEquals("GEOB: mimeType=image/png, filename=a.png, description=logo", frame.toString());
    }

    @Test
    public void streamBufferAppendsWhileEnabledAndDoublesTheNeed() {
        StreamBuffer stream = new StreamBuffer();
        stream.buffer = new byte[12];
        stream.length = 10;
        byte[] data = {9, 9, 1, 2, 3, 4, 5, 6};
        // Not enabled yet, so appending the six bytes between offsets 2 and 8 leaves the length at
        // 10.
        stream.append(data, 2, 8);
        assertEquals(10, stream.length);
        stream.enabled = true;
        // Once enabled, the same six bytes land at positions 10 to 15. A length of 16 exceeds the
        // 12-byte array, so the array grows to 32, twice the length needed.
        stream.append(data, 2, 8);
        assertEquals(16, stream.length);
        assertEquals(32, stream.buffer.length);
        assertEquals(1, stream.buffer[10]);
        assertEquals(6, stream.buffer[15]);
    }

    @Test
    public void noOpDelegateIsInactiveAndHandlesNothing() {
        MediaDelegate delegate = new NoOpDelegate();
        assertFalse(delegate.isActive());
        assertFalse(delegate.isRecording());
        assertFalse(delegate.handleEvent(new DelegateEvent(), null));
        assertNull(delegate.getState());
    }
}

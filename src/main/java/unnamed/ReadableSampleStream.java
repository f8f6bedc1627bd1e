/*
 * Lets a renderer pull samples into its format slot and buffer, ask whether data is ready, skip
 * ahead by position and release the stream.
 */
package unnamed;

/** A stream of one track's samples that a renderer reads. */
public interface ReadableSampleStream {
    void release();

    int readData(FormatSlot formatSlot, SampleInputBuffer buffer, int readFlags);

    boolean isReady();

    int skipData(long positionUs);
}

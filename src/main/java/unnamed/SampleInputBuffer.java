/*
 * Public fields that SampleBuffer.read fills: time and data, or the end-of-stream flag.
 */
package unnamed;

/** Receives the sample that a read hands out, or the end of the stream. */
public final class SampleInputBuffer {
    public long timeUs;
    public byte[] data;
    public boolean endOfStream;
}

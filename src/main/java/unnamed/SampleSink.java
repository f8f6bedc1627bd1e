/*
 * Contract for a media sample sink: tryProcess returns a boolean for a sample at a timestamp and
 * declares six checked exception types.
 */
package unnamed;

public interface SampleSink {
    void discardUntil(long timestamp);

    void reportLatency(long timestamp, int code);

    boolean tryProcess(MediaSample sample, long timestamp) throws SinkProcessingException, SinkStateException, SinkConfigException, SinkWriteException, SinkOutputException, SinkInputException;
}

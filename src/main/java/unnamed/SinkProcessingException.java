package unnamed;

/** Thrown by a SampleSink when a sample fails at its processing step. */
public final class SinkProcessingException extends Exception {
}

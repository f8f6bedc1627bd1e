package unnamed;

/** Thrown by a SampleSink when a sample fails at its input step. */
public final class SinkInputException extends Exception {
}

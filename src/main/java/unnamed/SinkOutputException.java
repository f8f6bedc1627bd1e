package unnamed;

/** Thrown by a SampleSink when a sample fails at its output step. */
public final class SinkOutputException extends Exception {
}

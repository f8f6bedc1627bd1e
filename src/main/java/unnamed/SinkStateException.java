package unnamed;

/** Thrown by a SampleSink when a sample fails at its state step. */
public final class SinkStateException extends Exception {
}

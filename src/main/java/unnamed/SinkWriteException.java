package unnamed;

/** Thrown by a SampleSink when a sample fails at its write step. */
public final class SinkWriteException extends Exception {
}

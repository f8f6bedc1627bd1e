package unnamed;

/** Thrown by a SampleSink when a sample fails at its config step. */
public final class SinkConfigException extends Exception {
}

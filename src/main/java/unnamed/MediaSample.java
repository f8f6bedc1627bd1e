package unnamed;

/** One media sample handed to a SampleSink. */
public final class MediaSample {
}

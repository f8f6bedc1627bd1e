package unnamed;

/** The recording settings of one video quality. */
public final class VideoProfile {
}

package unnamed;

/** A group of tracks that carry the same content. */
public final class MediaTrackGroup {
}

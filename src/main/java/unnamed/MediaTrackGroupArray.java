/*
 * Indexed, fixed-length view of track groups.
 */
package unnamed;

/** The track groups that a period exposes. */
public final class MediaTrackGroupArray {
    public final int length;
    private final MediaTrackGroup[] groups;

    public MediaTrackGroupArray(MediaTrackGroup... groups) {
        this.groups = groups;
        // length is fixed at construction from the groups given, and get past it throws
        // ArrayIndexOutOfBoundsException.
        this.length = groups.length;
    }

    public MediaTrackGroup get(int index) {
        return groups[index];
    }
}

/*
 * Looks up video profiles by integer quality id and checks whether each id is supported.
 */
package unnamed;

/** Gives the video profile of each quality id that a camera supports. */
public interface ProfileProvider {
    VideoProfile getProfile(int quality);

    boolean isSupported(int quality);
}

/*
 * ensurePrepared fails through Conditions.check while trackGroups is still null, so trackGroups
 * must be set before it is called.
 */
package unnamed;

/** A child period of a merged period; its track groups are known once it is prepared. */
public class TrackSource implements LoadableSource {
    public MediaTrackGroupArray trackGroups;

    public void ensurePrepared() {
        Conditions.check("The period is not prepared.", trackGroups != null);
    }
}

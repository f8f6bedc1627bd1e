/*
 * Pairs a growing queue of bundles with the receiver that the session token is delivered to.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/** Bundles queued until the session token arrives, and the listener that gets the token. */
public final class MediaSessionData {
    public final ArrayList<Bundle> bundles = new ArrayList<>();
    public final SessionTokenReceiver listener;

    public MediaSessionData(SessionTokenReceiver listener) {
        this.listener = listener;
    }
}

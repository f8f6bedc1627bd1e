/*
 * Accepts a platform MediaSession.Token handed over by whoever owns the session.
 */
package unnamed;

import android.media.session.MediaSession;

/** Gets the media session's token. */
public interface SessionTokenReceiver {
    void setSessionToken(MediaSession.Token token);
}

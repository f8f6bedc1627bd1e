package android.support.v4.media.session;

import android.os.IInterface;

/**
 * Stand-in for the support library's media session; only its token is used: it holds the framework
 * token and the session's extra binder.
 */
public final class MediaSessionCompat {
    public static final class Token {
        private final Object token;
        private final IInterface extraBinder;

        public Token(Object token, IInterface extraBinder) {
            this.token = token;
            this.extraBinder = extraBinder;
        }

        public Object getToken() {
            return this.token;
        }

        public IInterface getExtraBinder() {
            return this.extraBinder;
        }
    }
}

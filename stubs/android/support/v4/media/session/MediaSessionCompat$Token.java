package android.support.v4.media.session;

import android.os.IInterface;

/**
 * Stand-in for the support library's media session token: it holds the framework token (n) and
 * the session's extra binder (a()).
 */
public final class MediaSessionCompat$Token {
    public final Object n;
    private final IInterface extraBinder;

    public MediaSessionCompat$Token(Object n, IInterface extraBinder) {
        this.n = n;
        this.extraBinder = extraBinder;
    }

    public IInterface a() {
        return this.extraBinder;
    }
}

/*
 * Exposes one shared MAIN instance, built during class initialization from a KindDelegate and the
 * main thread's Looper, and holds that delegate.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor {
    public static final MainThreadExecutor MAIN;
    public final KindDelegate executor;

    static {
        MAIN = new MainThreadExecutor(new KindDelegate(11), Looper.getMainLooper());
    }

    public MainThreadExecutor(KindDelegate executor, Looper mainLooper) {
        this.executor = executor;
    }
}

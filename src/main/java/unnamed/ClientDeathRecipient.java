package unnamed;

import android.os.IBinder;

/** Told when the binder of a registered client dies. */
public interface ClientDeathRecipient extends IBinder.DeathRecipient {
}

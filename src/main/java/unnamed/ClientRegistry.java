/*
 * Maps each client's binder to the recipient registered for its death; a second put for the same
 * binder replaces the first.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/** The death recipients registered for clients, by the client's binder. */
public final class ClientRegistry {
    public final Map<IBinder, ClientDeathRecipient> recipients = new HashMap<>();
}

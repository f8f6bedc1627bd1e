/*
 * A ConcurrentHashMap lets threads read and register clients at the same time; it rejects null
 * keys and null values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registered clients of the sign-in service, by api key. */
public final class ClientMap {
    public final Map<ApiIdentifier, ConnectionBuilder> clients = new ConcurrentHashMap<>();
}

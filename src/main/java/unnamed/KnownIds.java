/*
 * Holds one constant UUID, parsed once when the class loads.
 */
package unnamed;

import java.util.UUID;

/** Fixed ids. */
public final class KnownIds {
    public static final UUID PRIMARY_UUID = UUID.fromString("6f1a3c2e-8b4d-4e57-9a0c-2d5e7f813b64");

    private KnownIds() {
    }
}

/*
 * A throw helper that raises NoSuchElementException and never returns.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementChecks {
    private ElementChecks() {
    }

    /** Throws NoSuchElementException, for an iterator moved past either end. */
    public static void failNoElement() {
        throw new NoSuchElementException();
    }
}

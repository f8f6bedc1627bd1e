/*
 * Throw helpers that never return: NoSuchElementException past an end, IllegalStateException on an
 * impossible branch.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Fail {
    private Fail() {
    }

    /** Called when an iterator is asked for an element past its end. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    /** Called on a branch that no value should reach. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}

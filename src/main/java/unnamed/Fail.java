package unnamed;

import java.util.NoSuchElementException;

/** Throws for a call that cannot be answered. */
public final class Fail {
    private Fail() {
    }

    /** An iterator was asked for an element it does not have. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    /** A branch that no known case leads to was taken. */
    public static void unreachable() {
        throw new IllegalStateException("Unexpected case");
    }
}

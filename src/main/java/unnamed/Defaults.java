/*
 * A singleton marker: DEFAULT is the only instance, since the constructor is private.
 */
package unnamed;

/** The default value that a context gives when nothing else is set. */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}

/*
 * Immutable key that holds just its name string.
 */
package unnamed;

/** A named key of a settings map. */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}

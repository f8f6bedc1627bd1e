/*
 * Both constructors do nothing, so every instance is empty whether or not it was built from a
 * source.
 */
package unnamed;

/** The base of the extension registries; nothing registers an extension yet, so it holds none. */
public class RegistryBase implements RegistrySource {
    public RegistryBase() {
    }

    /** Built from source, which holds no extensions to take over. */
    public RegistryBase(RegistrySource source) {
    }
}

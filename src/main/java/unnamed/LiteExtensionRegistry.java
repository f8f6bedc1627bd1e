/*
 * Registry with an empty constructor and one that passes a RegistrySource on to RegistryBase.
 */
package unnamed;

public final class LiteExtensionRegistry extends RegistryBase {
    public LiteExtensionRegistry() {
    }

    public LiteExtensionRegistry(RegistrySource source) {
        super(source);
    }
}

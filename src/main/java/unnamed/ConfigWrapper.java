/*
 * An immutable holder for one ComponentConfig, fixed at construction.
 */
package unnamed;

/** Wraps a component's configuration. */
public final class ConfigWrapper {
    public final ComponentConfig config;

    public ConfigWrapper(ComponentConfig config) {
        this.config = config;
    }
}

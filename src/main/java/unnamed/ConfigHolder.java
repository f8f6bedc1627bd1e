/*
 * Base for classes that carry one config value, such as AnalysisCase.
 */
package unnamed;

/** Holds a configuration value, such as a use case's config. */
public class ConfigHolder {
    public final Object value;

    public ConfigHolder(Object value) {
        this.value = value;
    }
}

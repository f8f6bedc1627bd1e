package unnamed;

/** A use case, with the configuration value it holds. */
public class ConfigHolder {
    public final Object value;

    public ConfigHolder(Object value) {
        this.value = value;
    }
}

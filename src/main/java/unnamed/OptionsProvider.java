package unnamed;

/** Provides a component's default options. */
public interface OptionsProvider {
}

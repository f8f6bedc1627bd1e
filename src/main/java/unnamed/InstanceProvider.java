package unnamed;

/** Provides an instance on each call: a ValueProvider. */
public interface InstanceProvider extends ValueProvider {
}

package unnamed;

/** A registry that another registry can be built from. */
public interface RegistrySource {
}

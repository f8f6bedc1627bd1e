package unnamed;

/** Listens for the resource that ResourceHolder holds. */
public interface ResourceListener {
}

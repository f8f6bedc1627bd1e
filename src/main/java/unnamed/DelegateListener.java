package unnamed;

/** Listens to a MediaDelegate; handed in by its host. */
public interface DelegateListener {
}

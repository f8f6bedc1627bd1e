package unnamed;

/** The key that a result dispatcher finds its callback under. */
public interface CallbackKey {
}

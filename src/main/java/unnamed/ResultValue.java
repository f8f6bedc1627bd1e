package unnamed;

/** The result that a task of kind 18 completes with. */
public interface ResultValue {
}

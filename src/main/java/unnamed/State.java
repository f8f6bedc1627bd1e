package unnamed;

/** The states of a FilteringIterator; it reads the ordinals, so READY stays 0 and DONE stays 2. */
public enum State {
    READY,
    NOT_READY,
    DONE,
    FAILED
}

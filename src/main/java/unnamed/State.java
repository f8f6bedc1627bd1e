/*
 * Four states: READY, NOT_READY, DONE and FAILED.
 */
package unnamed;

/** The states of a FilteringIterator. */
public enum State {
    READY,
    NOT_READY,
    DONE,
    FAILED
}

/*
 * Callers tell success from failure by checking getException for null.
 */
package unnamed;

/** A finished task: getException gives what it failed with, or null. */
public interface TaskResult {
    Exception getException();
}

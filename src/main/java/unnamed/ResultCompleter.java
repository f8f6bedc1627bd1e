/*
 * Lets a producer finish a future either way, with a value or a throwable.
 */
package unnamed;

/** Completes a future with a value or an exception. */
public interface ResultCompleter {
    void set(Object value);

    void setException(Throwable t);
}

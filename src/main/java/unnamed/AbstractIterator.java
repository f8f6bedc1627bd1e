/*
 * Gives BaseIterator a second name and passes the kind straight through.
 */
package unnamed;

/** The same iterator base as BaseIterator, under the name FilteringIterator extends. */
public abstract class AbstractIterator extends BaseIterator {
    public AbstractIterator(int kind) {
        super(kind);
    }
}

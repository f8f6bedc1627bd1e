/*
 * Checks IndexedListIterator over a fixed three-element list. It walks the list forward and back
 * from a start index, and checks that bad start indexes and steps past either end throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;
import org.junit.Test;

public class IndexedListIteratorTest {
    private static final ReadOnlyList LETTERS = new ReadOnlyList() {
        @Override
        public int size() {
            return 3;
        }

        @Override
        public Object get(int index) {
            // Gives one letter per index: 0 is "a", 1 is "b" and 2 is "c".
            return "abc".substring(index, index + 1);
        }
    };

    @Test
    public void walksBothWaysFromStartAndFailsPastEitherEnd() {
        final IndexedListIterator it = new IndexedListIterator(LETTERS, 1);
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        // The cursor sits between elements, so once next has passed "c", previous returns "c"
        // again before stepping on to "b" and "a".
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        assertEquals(-1, it.previousIndex());
        assertThrows(NoSuchElementException.class, it::previous);
    }

    @Test
    public void refusesBadIndex() {
        assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator(LETTERS, 4));
        assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator(LETTERS, -1));
    }
}

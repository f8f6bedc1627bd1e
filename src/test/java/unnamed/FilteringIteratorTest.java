/*
 * Tests FilteringIterator with a Predicate, with a set used as a membership filter, with a
 * CharPredicate, and with a failing source. Kept elements come out in source order, and calling
 * next past the end throws NoSuchElementException. An exception thrown by the source leaves the
 * iterator failed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

public class FilteringIteratorTest {
    /**
     * Collects the remaining elements until hasNext is false.
     */
    private static List drain(Iterator it) {
        List out = new ArrayList();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    @Test
    public void yieldsAcceptedElementsThenFailsPastTheEnd() {
        Predicate even = new Predicate() {
            @Override
            public boolean apply(Object obj) {
                return (Integer) obj % 2 == 0;
            }
        };
        FilteringIterator it = new FilteringIterator(Arrays.asList(1, 2, 3, 4, 5).iterator(), even);
        assertEquals(Arrays.asList(2, 4), drain(it));
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void yieldsElementsOfOneSetThatTheOtherContains() {
        // The first set is iterated and an element is kept only if the second set contains it.
        // Order follows the first set, giving b then d, and x never appears.
        FilteringIterator it = new FilteringIterator(new LinkedHashSet(Arrays.asList("a", "b", "c", "d")),
                new LinkedHashSet(Arrays.asList("d", "b", "x")));
        assertEquals(Arrays.asList("b", "d"), drain(it));
    }

    @Test
    public void sourceThatThrewLeavesItFailed() {
        Iterator broken = new Iterator() {
            @Override
            public boolean hasNext() {
                return true;
            }

            @Override
            public Object next() {
                throw new ArithmeticException();
            }
        };
        // The first hasNext lets the source's ArithmeticException propagate. The next hasNext
        // throws IllegalStateException.
        FilteringIterator it = new FilteringIterator(broken, null);
        assertThrows(ArithmeticException.class, it::hasNext);
        assertThrows(IllegalStateException.class, it::hasNext);
    }

    @Test
    public void charPredicateTestsCharactersHandedInAsObjects() {
        CharPredicate digit = new CharPredicate() {
            @Override
            public boolean matches(char c) {
                return Character.isDigit(c);
            }
        };
        // Boxed Characters are handed to the CharPredicate, keeping only the digits.
        FilteringIterator it = new FilteringIterator(Arrays.asList('a', '1', 'b', '2').iterator(), digit);
        assertEquals(Arrays.asList('1', '2'), drain(it));
    }
}

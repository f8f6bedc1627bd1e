/*
 * Checks that LongArrays.concat joins arrays in argument order, and that an empty array adds
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class LongArraysTest {
    @Test
    public void concatJoinsArraysInOrder() {
        assertArrayEquals(new long[] {1, 2, 3}, LongArrays.concat(new long[] {1, 2}, new long[0], new long[] {3}));
    }
}

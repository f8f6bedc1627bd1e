/*
 * Checks that ConstantSupplier of kind 0 returns the shared empty set and that NULL_SUPPLIER
 * returns null.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import org.junit.Test;

public class ConstantSupplierTest {
    @Test
    public void kindZeroGivesEmptySetOthersNull() {
        ValueProvider empty = new ConstantSupplier(0);
        assertSame(Collections.EMPTY_SET, empty.get());
        assertNull(ConstantSupplier.NULL_SUPPLIER.get());
    }
}

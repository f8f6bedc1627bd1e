/*
 * Checks that DispatchRunnable makes exactly one call to its DeliveryTarget per run, choosing the
 * method by its kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DispatchRunnableTest {
    @Test
    public void eachKindMakesItsOneDelivery() {
        StringBuilder log = new StringBuilder();
        DeliveryItem item = new DeliveryItem() { };
        DeliveryTarget target = new DeliveryTarget() {
            public void deliverPrimary(DeliveryItem delivered) {
                // A question mark records a delivery of some other item, which would break the
                // expected string.
                log.append(delivered == item ? "primary " : "?");
            }

            public void deliverSecondary(DeliveryItem delivered) {
                log.append(delivered == item ? "secondary " : "?");
            }

            public void deliverFallback(DeliveryItem delivered) {
                log.append(delivered == item ? "fallback " : "?");
            }
        };
        // Kinds 0, 1 and 2 map to primary, secondary and fallback, and kind 22 also takes the
        // fallback path.
        for (int kind : new int[] {0, 1, 2, 22}) {
            new DispatchRunnable(target, item, kind).run();
        }
        assertEquals("primary secondary fallback fallback ", log.toString());
    }
}

/*
 * Three routes, primary, secondary and fallback, each taking the same kind of item.
 */
package unnamed;

/** Receives the one delivery that a DispatchRunnable makes, picked by its kind. */
public interface DeliveryTarget {
    void deliverPrimary(DeliveryItem item);

    void deliverSecondary(DeliveryItem item);

    void deliverFallback(DeliveryItem item);
}

package unnamed;

/** What a DispatchRunnable hands to its target. */
public interface DeliveryItem {
}

package unnamed;

/** A supplier that is provided to a deferred supplier. */
public interface SupplierValue extends ValueProvider {
}

package unnamed;

/** A value kept by a store. */
public interface StoredValue {
}

/*
 * The target is untyped, so callers cast it to the kind they expect.
 */
package unnamed;

/** Holds the object a job acts on: a client's Messenger or the registry of clients. */
public final class ClientRecord {
    public final Object target;

    public ClientRecord(Object target) {
        this.target = target;
    }
}

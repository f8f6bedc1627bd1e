/*
 * Takes a type code at construction and keeps no state of its own.
 */
package unnamed;

/** The part of a context service that its type code names. */
public final class ServiceAdapter {
    public ServiceAdapter(int type) {
    }
}

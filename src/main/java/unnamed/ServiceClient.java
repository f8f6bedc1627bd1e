package unnamed;

/** A client of a service, as ResourceHolder holds it. */
public interface ServiceClient {
}

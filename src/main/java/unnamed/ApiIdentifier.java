package unnamed;

/** The key under which a client of the sign-in service is registered. */
public interface ApiIdentifier {
}

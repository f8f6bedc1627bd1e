package unnamed;

/** The part of a context service that its type code names. */
public final class ServiceFactory {
    public final int type;

    public ServiceFactory(int type) {
        this.type = type;
    }
}

package unnamed;

/** The part of a context service that its type code names. */
public final class ServiceAdapter {
    public final int type;

    public ServiceAdapter(int type) {
        this.type = type;
    }
}

package unnamed;

/** The binder interfaces' shared stub: read before a binder is wrapped, so that it is loaded first. */
public final class InterfaceStub {
    public static int initMarker;

    private InterfaceStub() {
    }
}

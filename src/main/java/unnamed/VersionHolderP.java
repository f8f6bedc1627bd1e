package unnamed;

/** Holds a version number, read by SwitchingCallback. */
public final class VersionHolderP {
    public static final int VERSION = 1;

    private VersionHolderP() {
    }
}

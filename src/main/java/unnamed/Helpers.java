package unnamed;

/** Small shared helpers. */
public final class Helpers {
    private Helpers() {
    }

    // Adds the value's hash to the running hash, then multiplies: one step of a 31-based field hash.
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}

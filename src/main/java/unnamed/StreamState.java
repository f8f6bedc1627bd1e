/*
 * Five stream states in declaration order; ENTRIES wraps the values() array once at class
 * initialization, and getEntries always returns that same list.
 */
package unnamed;

public enum StreamState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED;

    private static final EntryList ENTRIES;

    static {
        StreamState[] states = values();
        ENTRIES = new EntryListImpl(states);
    }

    public static EntryList getEntries() {
        return ENTRIES;
    }

}

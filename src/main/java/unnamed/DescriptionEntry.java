package unnamed;

/** One value of a description, linked to the next. */
public final class DescriptionEntry {
    public final int kind;
    public final boolean named;
    public Object value;
    public DescriptionEntry next;

    public DescriptionEntry(int kind, boolean named) {
        this.kind = kind;
        this.named = named;
    }
}

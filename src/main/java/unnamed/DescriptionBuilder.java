/*
 * Builds the toString text from a singly linked list whose head is a sentinel that is never
 * printed.
 */
package unnamed;

/**
 * Builds a description such as {@code Name{value, value}} from a list of entries. Callers link each
 * new entry after the tail and move the tail to it.
 */
public final class DescriptionBuilder {
    public final String className;
    public final DescriptionEntry head = new DescriptionEntry(0, false);
    /**
     * Starts at head, so the first entry a caller links goes right after the sentinel.
     */
    public DescriptionEntry tail = this.head;

    public DescriptionBuilder(String className, int kind) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.className).append('{');
        String separator = "";
        // Skips head: entries "a" and "b" print as Name{a, b}, and no entries print as Name{}.
        for (DescriptionEntry entry = this.head.next; entry != null; entry = entry.next) {
            builder.append(separator).append(entry.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}

/*
 * A singly linked node; next stays null at the end of the list.
 */
package unnamed;

/** One value of a description, linked to the next. */
public final class DescriptionEntry {
    public Object value;
    public DescriptionEntry next;

    public DescriptionEntry(int kind, boolean named) {
    }
}

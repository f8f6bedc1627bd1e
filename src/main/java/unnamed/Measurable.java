package unnamed;

/** Something that can be measured; Countable adds its element count. */
public interface Measurable {
}

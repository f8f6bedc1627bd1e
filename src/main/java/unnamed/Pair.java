/*
 * Immutable two-value tuple; neither field is checked for null.
 */
package unnamed;

/**
 * A pair of two values, such as a map entry for MapHelper.mapOf or a waiting call and its result.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

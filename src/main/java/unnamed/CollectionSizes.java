/*
 * Gives a size for an iterable: a Collection gives its own size, so a three-item list gives 3; any
 * other iterable gives defaultSize.
 */
package unnamed;

import java.util.Collection;

/** Sizes of iterables that may not know theirs. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}

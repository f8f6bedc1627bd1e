/*
 * An immutable rectangle value whose equals, hashCode and toString all use the four edges.
 */
package unnamed;

// A rectangle by its four edges, equal to another with the same edges.
public final class BoundsRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, and because the class is final no subclass can break the
        // symmetry of equals.
        if (!(other instanceof BoundsRect)) {
            return false;
        }
        BoundsRect rect = (BoundsRect) other;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the edges with factor 31. For (1, 2, 3, 4): 1*31+2 = 33, then 33*31+3 = 1026, then
        // 1026*31+4 = 31810. Equal rectangles always hash alike.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "BoundsRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}

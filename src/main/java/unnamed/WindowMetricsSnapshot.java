package unnamed;

public final class WindowMetricsSnapshot {
    public final BoundsRect bounds;
    public final CompatWindowInsets windowInsetsCompat;

    public WindowMetricsSnapshot(BoundsRect bounds, CompatWindowInsets windowInsetsCompat) {
        this.bounds = bounds;
        this.windowInsetsCompat = windowInsetsCompat;
    }

    @Override
    public final boolean equals(Object other) {
        Class<?> otherClass;
        if (this == other) {
            return true;
        }
        Class<?> ownClass = WindowMetricsSnapshot.class;
        if (other == null) {
            otherClass = null;
        } else {
            otherClass = other.getClass();
        }
        // Compares exact classes, and a null argument has a null class, so it yields false.
        if (!ownClass.equals(otherClass)) {
            return false;
        }
        WindowMetricsSnapshot windowMetricsSnapshot = (WindowMetricsSnapshot) other;
        return EqualityHelper.areEqual(this.bounds, windowMetricsSnapshot.bounds) && EqualityHelper.areEqual(this.windowInsetsCompat, windowMetricsSnapshot.windowInsetsCompat);
    }

    @Override
    public final int hashCode() {
        // Combines as bounds * 31 + insets, using the same two fields that equals compares.
        return this.windowInsetsCompat.hashCode() + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics( bounds=" + this.bounds + ", windowInsetsCompat=" + this.windowInsetsCompat + ")";
    }
}

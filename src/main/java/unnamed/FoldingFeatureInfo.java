/*
 * Value object for one folding feature: its bounds, occlusion type and state. The constructor
 * validates the bounds once, and equals, hashCode and toString all use those three fields.
 */
package unnamed;

public final class FoldingFeatureInfo {
    public final BoundsRect bounds;
    public final FeatureDescriptor type;
    public final FeatureDescriptor state;

    /**
     * The fields are assigned before validation, but the constructor never completes normally for
     * rejected bounds: either Failures.illegalArgument throws, or the following throw null raises
     * a NullPointerException.
     */
    public FoldingFeatureInfo(BoundsRect foldingArea, FeatureDescriptor occlusionType, FeatureDescriptor state) {
        int top = foldingArea.top;
        this.bounds = foldingArea;
        this.type = occlusionType;
        this.state = state;
        int right = foldingArea.right;
        int left = foldingArea.left;
        boolean hasWidth = right - left != 0;
        int bottom = foldingArea.bottom;
        // Bounds pass when at least one side spans something and they touch the top or left edge.
        // Left 540, right 540, top 0, bottom 2000 passes (zero width, height 2000, top 0), while
        // all four equal to 10 fails as zero-sized.
        if (hasWidth || bottom - top != 0) {
            boolean atLeftEdge = left == 0;
            if (atLeftEdge || top == 0) {
                return;
            }
            Failures.illegalArgument("Bounding rectangle must start at the top or left window edge for folding features");
            throw null;
        }
        Failures.illegalArgument("Bounds must be non zero");
        throw null;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // Only an object of exactly this class can be equal; bounds are compared with equals,
        // while type and state are compared by reference.
        if (FoldingFeatureInfo.class.equals(cls)) {
            FoldingFeatureInfo foldingFeatureInfo = (FoldingFeatureInfo) obj;
            if (this.bounds.equals(foldingFeatureInfo.bounds)) {
                if (this.type != foldingFeatureInfo.type) {
                    return false;
                }
                return this.state == foldingFeatureInfo.state;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the fields as (bounds·31 + type)·31 + state, matching the three fields that equals
     * compares.
     */
    public final int hashCode() {
        return this.state.hashCode() + ((this.type.hashCode() + (this.bounds.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(FoldingFeatureInfo.class.getSimpleName());
        sb.append(" { ");
        sb.append(this.bounds);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(" }");
        return sb.toString();
    }
}

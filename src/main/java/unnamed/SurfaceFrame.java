/*
 * hasSurface, fixed at construction, tells whether the frame has a surface.
 */
package unnamed;

/** A frame that may be drawn on a surface. */
public final class SurfaceFrame implements Frame {
    public final boolean hasSurface;

    public SurfaceFrame(boolean hasSurface) {
        this.hasSurface = hasSurface;
    }
}

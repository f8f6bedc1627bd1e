/*
 * Bundles a frame with its timestamp and flags, and records up front whether it is a SurfaceFrame
 * that has a surface.
 */
package unnamed;

public final class TimestampedItem {
  public final Frame frame;
  public final long timestamp;
  public final int flags;
  public final boolean hasSurface;

  public TimestampedItem(Frame frame, long timestamp, int flags) {
    this.frame = frame;
    this.timestamp = timestamp;
    this.flags = flags;
    this.hasSurface = frame instanceof SurfaceFrame && ((SurfaceFrame) frame).hasSurface;
  }
}

/*
 * Read view of a camera image: its dimensions, per-plane buffers with their row and pixel strides,
 * and close to release it.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A camera image: its size, its planes, and close to give it back. */
public interface ImageHandle {
    int getWidth();

    int getHeight();

    Plane[] getPlanes();

    void close();

    /** One plane of pixel data. */
    interface Plane {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}

/*
 * Immutable pairing of an image packet with the JPEG quality chosen for encoding it.
 */
package unnamed;

/** An image packet to process and the JPEG quality to encode it at. */
public final class ProcessingInput {
    public final ImagePacket packet;
    public final int jpegQuality;

    public ProcessingInput(ImagePacket packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}

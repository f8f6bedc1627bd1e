/*
 * ConfigHolder subclass that passes its value straight to the base constructor.
 */
package unnamed;

/** The image capture use case. */
public final class ImageCaptureCase extends ConfigHolder {
    public ImageCaptureCase(Object value) {
        super(value);
    }
}

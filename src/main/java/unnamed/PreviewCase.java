/*
 * ConfigHolder subclass that passes its value straight to the base constructor.
 */
package unnamed;

/** The preview use case. */
public final class PreviewCase extends ConfigHolder {
    public PreviewCase(Object value) {
        super(value);
    }
}

/*
 * Marks the image analysis use case and keeps its config in ConfigHolder.
 */
package unnamed;

/** The image analysis use case. */
public final class AnalysisCase extends ConfigHolder {
    public AnalysisCase(Object value) {
        super(value);
    }
}

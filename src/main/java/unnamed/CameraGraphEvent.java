/*
 * Base for named camera graph events; subclasses pass the name up.
 */
package unnamed;

/** An event of a camera graph, with its name. */
public abstract class CameraGraphEvent {
    public final String name;

    protected CameraGraphEvent(String name) {
        this.name = name;
    }
}

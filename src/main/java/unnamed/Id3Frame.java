/*
 * Abstract base that stores only the frame id given by a subclass.
 */
package unnamed;

/** An ID3 frame, known by its four-character id. */
public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}

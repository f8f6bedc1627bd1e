/*
 * An immutable wrapper that gives access to an image's ExifReader.
 */
package unnamed;

/** The Exif that an image carries. */
public final class ExifData {
    public final ExifReader reader;

    public ExifData(ExifReader reader) {
        this.reader = reader;
    }
}

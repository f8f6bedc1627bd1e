/*
 * Parses the Exif from a stream at construction; input that can't be read throws IOException.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads a JPEG's Exif with the platform's ExifInterface. */
public final class ExifReader extends ExifInterface {
    public ExifReader(InputStream in) throws IOException {
        super(in);
    }
}

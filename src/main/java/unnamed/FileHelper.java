/*
 * Writes a byte array to a file in one call; the try-with-resources closes the stream even when
 * the write throws.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileHelper {
    private FileHelper() {
    }

    /** Writes the bytes to the file, replacing what it held. */
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}

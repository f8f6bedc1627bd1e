/*
 * Immutable holder of one path string.
 */
package unnamed;

/** The path of a file. */
public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }
}

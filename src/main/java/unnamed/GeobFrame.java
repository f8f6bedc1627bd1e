/*
 * Holds an ID3 general encapsulated object frame's MIME type, filename, description and raw byte
 * payload as public final fields, with the frame id "GEOB" passed to Id3Frame, and gives value
 * equality and hashing over all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** ID3 general encapsulated object frame. */
public final class GeobFrame extends Id3Frame {

  public final String mimeType;
  public final String filename;
  public final String description;
  public final byte[] data;

  public GeobFrame(
      String mimeType, String filename, String description, byte[] data) {
    super("GEOB");
    this.mimeType = mimeType;
    this.filename = filename;
    this.description = description;
    this.data = data;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    GeobFrame other = (GeobFrame) obj;

    // Only mimeType goes through Objects.equals, so two null MIME types match; the payload is
    // compared element by element, not by array identity.
    return Objects.equals(mimeType, other.mimeType)
        && filename.equals(other.filename)
        && description.equals(other.description)
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    int result = 17;

    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = Helpers.mixHash(Helpers.mixHash(result * 31, 31, filename), 31, description);

    // Arrays.hashCode hashes payload content, matching the content comparison in equals.
    return Arrays.hashCode(data) + result;
  }

  @Override
  public String toString() {
    // The payload bytes are left out of the text.
    return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
  }
}

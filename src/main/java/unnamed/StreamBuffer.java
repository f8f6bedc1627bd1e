package unnamed;

import java.util.Arrays;

public final class StreamBuffer {
  public static final byte[] START_CODE = {0, 0, 1};

  public byte[] buffer;
  public int length;
  public int state;
  public int index;
  public boolean enabled;

  // Appends data[offset, length) while enabled, doubling the buffer when it is too small.
  public final void append(byte[] data, int offset, int length) {
    if (!enabled) return;

    // length is an end index: append(d, 2, 5) copies 3 bytes.
    int appendLength = length - offset;
    // Grows to double the need: 10 held plus 6 new gives 32.
    if (buffer.length < this.length + appendLength)
      buffer = Arrays.copyOf(buffer, (this.length + appendLength) * 2);

    System.arraycopy(data, offset, buffer, this.length, appendLength);
    this.length += appendLength;
  }
}

package unnamed;

/** Static utility methods pertaining to {@code long} arrays. */
public abstract class LongArrays {

  /** Returns the values from each provided array combined into a single array. */
  public static long[] concat(long[]... arrays) {
    // Summed as a long so totals past Integer.MAX_VALUE do not wrap. For example, 2^31 elements
    // casts to -2^31 and fails the check.
    long length = 0;
    for (long[] array : arrays) {
      length += array.length;
    }
    int result = (int) length;
    Checks.checkArgument(length, "the total number of elements (%s) in the arrays must fit in an int", result == length);
    long[] ret = new long[result];
    int pos = 0;
    for (long[] array : arrays) {
      System.arraycopy(array, 0, ret, pos, array.length);
      pos += array.length;
    }
    return ret;
  }
}

/*
 * Binary searches over the first size elements of an ascending array. Each returns the match's
 * index or, when the value is absent, the bitwise complement of its insertion point. The class
 * also holds shared empty arrays and a helper that throws an argument error.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchArrays {
  public static final int[] EMPTY_INTS = new int[0];

  public static final Object[] EMPTY_OBJECTS = new Object[0];

  public static final int binarySearchLong(long[] array, int size, long value) {
    Intrinsics.checkNotNullParameter(array, "array");
    var low = 0;
    var high = size - 1;

    while (low <= high) {
      // The unsigned shift halves the sum correctly even if low + high overflows.
      var mid = (low + high) >>> 1;
      var midVal = array[mid];
      if (midVal < value) {
        low = mid + 1;
      } else {
        if (midVal <= value) {
          return mid;
        }

        high = mid - 1;
      }
    }

    // Not found: encode the insertion point.
    return ~low;
  }

  /**
   * Searching for 4 in {1, 3, 5} with size 3: mid 1 holds 3, so low becomes 2; mid 2 holds 5, so
   * high becomes 1; the loop ends and returns ~2 = -3. With size 0 it returns -1. Arguments are
   * ordered size, value, array.
   */
  public static final int binarySearchInt(int size, int value, int[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    var low = 0;
    var high = size - 1;

    while (low <= high) {
      var mid = (low + high) >>> 1;
      var midVal = array[mid];
      if (midVal < value) {
        low = mid + 1;
      } else {
        if (midVal <= value) {
          return mid;
        }

        high = mid - 1;
      }
    }

    // Not found: encode the insertion point.
    return ~low;
  }

  public static final void throwIllegalArgument(String s) {
    Intrinsics.checkNotNullParameter(s, "message");
    throw new IllegalArgumentException(s);
  }
}

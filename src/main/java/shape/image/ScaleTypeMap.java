/*
 * Builds, once when the class loads, a table that turns an ImageView scale type's ordinal into a
 * fixed 1-based position number.
 */
package shape.image;

import android.widget.ImageView;

public abstract class ScaleTypeMap {
   // 1-based position of each scale type, indexed by its ordinal
   public static final int[] SCALE_TYPE_POSITIONS;

   static {
      // Sized from values() so every ordinal is a valid index; Java zero-fills arrays, so any type
      // not assigned below reads 0.
      int[] positions = new int[ImageView.ScaleType.values().length];
      positions[ImageView.ScaleType.MATRIX.ordinal()] = 1;
      positions[ImageView.ScaleType.FIT_XY.ordinal()] = 2;
      positions[ImageView.ScaleType.FIT_START.ordinal()] = 3;
      positions[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
      positions[ImageView.ScaleType.FIT_END.ordinal()] = 5;
      positions[ImageView.ScaleType.CENTER.ordinal()] = 6;
      positions[ImageView.ScaleType.CENTER_CROP.ordinal()] = 7;
      positions[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 8;
      // Assigned only after filling, so SCALE_TYPE_POSITIONS[CENTER.ordinal()] yields 6.
      SCALE_TYPE_POSITIONS = positions;
   }
}

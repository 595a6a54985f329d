package shape.image;

import X3.Ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * Image view with its own radius for each corner. Every radius setter rebuilds the shape and
 * redraws.
 */
public abstract class RadiusImageView extends ShapeImageView {
   /**
    * Field initializers run only after the superclass constructor returns, so any radius set while
    * that constructor runs is reset to the default here.
    */
   public float topLeftRadius = this.getDefaultRadius();
   public float topRightRadius = this.getDefaultRadius();
   public float bottomRightRadius = this.getDefaultRadius();
   public float bottomLeftRadius = this.getDefaultRadius();

   // 16dp converted to pixels
   private final float getDefaultRadius() {
      return TypedValue.applyDimension(1, 16.0F, this.getResources().getDisplayMetrics());
   }

   public final float getBottomLeftRadius() {
      return this.bottomLeftRadius;
   }

   public final float getBottomRightRadius() {
      return this.bottomRightRadius;
   }

   public final float getTopLeftRadius() {
      return this.topLeftRadius;
   }

   public final float getTopRightRadius() {
      return this.topRightRadius;
   }

   public final void setBottomLeftRadius(float radius) {
      this.bottomLeftRadius = radius;
      ShapeImageView.updateShape(this);
      this.invalidate();
   }

   public final void setBottomRightRadius(float radius) {
      this.bottomRightRadius = radius;
      ShapeImageView.updateShape(this);
      this.invalidate();
   }

   /**
    * Each corner setter already rebuilds the shape, so the shape is rebuilt after every corner and
    * once more at the end.
    */
   public final void setRadius(float radius) {
      this.setTopLeftRadius(radius);
      this.setTopRightRadius(radius);
      this.setBottomRightRadius(radius);
      this.setBottomLeftRadius(radius);
      ShapeImageView.updateShape(this);
      this.invalidate();
   }

   public final void setTopLeftRadius(float radius) {
      this.topLeftRadius = radius;
      ShapeImageView.updateShape(this);
      this.invalidate();
   }

   public final void setTopRightRadius(float radius) {
      this.topRightRadius = radius;
      ShapeImageView.updateShape(this);
      this.invalidate();
   }

   /**
    * The border sits outside the corner, so its radius grows by the border size: 16 px with a 4 px
    * border gives 20 px. With the border disabled it equals the corner radius.
    */
   public final float getBorderBottomLeftRadius() {
      float radius = this.bottomLeftRadius;
      boolean borderEnabled = this.getBorderEnabled();
      float result = radius;
      if (borderEnabled) {
         result = radius + this.getBorderSize();
      }

      return result;
   }

   public final float getBorderBottomRightRadius() {
      float radius = this.bottomRightRadius;
      boolean borderEnabled = this.getBorderEnabled();
      float result = radius;
      if (borderEnabled) {
         result = radius + this.getBorderSize();
      }

      return result;
   }

   public final float getBorderTopLeftRadius() {
      float radius = this.topLeftRadius;
      boolean borderEnabled = this.getBorderEnabled();
      float result = radius;
      if (borderEnabled) {
         result = radius + this.getBorderSize();
      }

      return result;
   }

   public final float getBorderTopRightRadius() {
      float radius = this.topRightRadius;
      boolean borderEnabled = this.getBorderEnabled();
      float result = radius;
      if (borderEnabled) {
         result = radius + this.getBorderSize();
      }

      return result;
   }

   /**
    * The shadow follows the border outline, or the bare corner when there is no border.
    */
   public final float getShadowBottomLeftRadius() {
      return this.getBorderBottomLeftRadius();
   }

   public final float getShadowBottomRightRadius() {
      return this.getBorderBottomRightRadius();
   }

   public final float getShadowTopLeftRadius() {
      return this.getBorderTopLeftRadius();
   }

   public final float getShadowTopRightRadius() {
      return this.getBorderTopRightRadius();
   }

   public RadiusImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Each styled array is recycled in its finally block, even when an unknown scale type throws.
    */
   public final void applyAttributes(AttributeSet attrs) {
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableIds.imageAttrs, 0, 0);
      try {
         if (array.hasValue(0)) {
            // the attribute holds a ScaleType ordinal
            int value = array.getInt(0, ImageView.ScaleType.CENTER_CROP.ordinal());
            ImageView.ScaleType scaleType;
            if (value == ImageView.ScaleType.MATRIX.ordinal()) {
               scaleType = ImageView.ScaleType.MATRIX;
            } else if (value == ImageView.ScaleType.FIT_XY.ordinal()) {
               scaleType = ImageView.ScaleType.FIT_XY;
            } else if (value == ImageView.ScaleType.FIT_START.ordinal()) {
               scaleType = ImageView.ScaleType.FIT_START;
            } else if (value == ImageView.ScaleType.FIT_CENTER.ordinal()) {
               scaleType = ImageView.ScaleType.FIT_CENTER;
            } else if (value == ImageView.ScaleType.FIT_END.ordinal()) {
               scaleType = ImageView.ScaleType.FIT_END;
            } else if (value == ImageView.ScaleType.CENTER.ordinal()) {
               scaleType = ImageView.ScaleType.CENTER;
            } else if (value == ImageView.ScaleType.CENTER_CROP.ordinal()) {
               scaleType = ImageView.ScaleType.CENTER_CROP;
            } else if (value == ImageView.ScaleType.CENTER_INSIDE.ordinal()) {
               scaleType = ImageView.ScaleType.CENTER_INSIDE;
            } else {
               // Only the eight listed ordinals are accepted; anything else fails inflation.
               throw new IllegalArgumentException(value + " is not a scale type.");
            }
            this.setScaleType(scaleType);
         }

         // When ignoreRatio is set, the attribute is skipped and aspectRatio keeps its current
         // value. With first 4 and second 3 it becomes 0.75.
         if (!this.ignoreRatio && array.hasValue(1)) {
            Ratio ratio = ShapeImageView.parseRatio(array.getString(1));
            Object first = ratio.first;
            Object second = ratio.second;
            // a zero on either side disables the ratio
            this.aspectRatio = ((Number)second).doubleValue() != 0.0 && ((Number)first).doubleValue() != 0.0
                    ? ((Number)second).doubleValue() / ((Number)first).doubleValue() : 0.0;
         }

         if (array.hasValue(4)) {
            this.setBorderSize(array.getDimension(4, 0.0F));
         }

         if (array.hasValue(2)) {
            this.borderColor = array.getColor(2, DEFAULT_BORDER_COLOR);
         }

         if (array.hasValue(3)) {
            this.setBorderEnabled(array.getBoolean(3, true));
         }

         if (array.hasValue(7)) {
            this.setShadowSize(array.getDimension(7, 0.0F));
         }

         if (array.hasValue(5)) {
            this.shadowColor = array.getColor(5, DEFAULT_SHADOW_COLOR);
         }

         if (array.hasValue(6)) {
            this.setShadowEnabled(array.getBoolean(6, true));
         }
      } finally {
         array.recycle();
      }

      // The shared radius at index 2 is applied first, so any per-corner attribute overrides it
      // for that corner. The getDimension fallbacks are never used because hasValue is checked
      // first.
      array = this.getContext().obtainStyledAttributes(attrs, StyleableIds.radiusAttrs, 0, 0);
      try {
         if (array.hasValue(2)) {
            this.setRadius(array.getDimension(2, this.getDefaultRadius()));
         }

         if (array.hasValue(3)) {
            this.setTopLeftRadius(array.getDimension(3, this.getDefaultRadius()));
         }

         if (array.hasValue(4)) {
            this.setTopRightRadius(array.getDimension(4, this.getDefaultRadius()));
         }

         if (array.hasValue(1)) {
            this.setBottomRightRadius(array.getDimension(1, this.getDefaultRadius()));
         }

         if (array.hasValue(0)) {
            this.setBottomLeftRadius(array.getDimension(0, this.getDefaultRadius()));
         }
      } finally {
         array.recycle();
      }
   }
}

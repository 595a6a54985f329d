/*
 * Receives a bitmap loaded by Glide and shows it in the binding's full-screen zoomable image view.
 * The no-argument CustomTarget constructor asks for the original size, so the bitmap arrives
 * unscaled. Clearing the load leaves the view unchanged.
 */
package app.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.viewer.FullScreenImageBinding;

public final class BitmapImageTarget extends CustomTarget<Bitmap> {
   public final FullScreenImageBinding binding;

   public BitmapImageTarget(FullScreenImageBinding binding) {
      super();
      this.binding = binding;
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
      SubsamplingScaleImageView imageView = binding.imageView;
      imageView.setMinimumDpi(80);
      imageView.setPanLimit(1);
      // With tiling turned off, the whole bitmap is drawn as given rather than decoded in tiles.
      imageView.setImage(ImageSource.bitmap(bitmap).tilingDisabled());
   }
}

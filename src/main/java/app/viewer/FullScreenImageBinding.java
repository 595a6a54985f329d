/*
 * Wraps the full-screen image screen's root with its close image and its
 * SubsamplingScaleImageView. inflate builds the layout detached and hands it to bind. bind looks
 * up img_back, then img_full_screen, and either returns the binding with the root cast to
 * ConstraintLayout or throws naming the first id not found.
 */
package app.viewer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.meldetia.user.R;

/**
 * Binding of the full-screen image screen (activity_full_screen_image): the zoomable image view
 * and the image that closes the screen.
 */
public final class FullScreenImageBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatImageView closeButton;

  @NonNull public final SubsamplingScaleImageView imageView;

  private FullScreenImageBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView closeButton,
      @NonNull SubsamplingScaleImageView imageView) {
    this.root = root;
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; FullScreenImageActivity hands binding.root to
    // setContentView.
    return bind(inflater.inflate(R.layout.activity_full_screen_image, null, false));
  }

  /** Binds the screen's root view; throws NullPointerException if a view is missing. */
  @NonNull
  public static FullScreenImageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message below names img_back when it is missing,
    // and img_full_screen only when img_back was found.
    int id = R.id.img_back;
    AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = R.id.img_full_screen;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException rather
        // than the NullPointerException below.
        return new FullScreenImageBinding((ConstraintLayout) rootView, closeButton, imageView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the splash screen's single ConstraintLayout as a ViewBinding; getRoot returns the same
 * layout object the constructor received, unchanged.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the splash screen (layout 2131492916): only its root.
 */
public final class AppSplashBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  public AppSplashBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}

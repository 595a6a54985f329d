/*
 * Holds the terms screen's views as final fields that the activity builds once. getRoot returns
 * the ConstraintLayout as a plain View, so it can go straight to setContentView.
 */
package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.holders.ToolbarBinding;

/**
 * Binding of the health package terms screen (activity_health_package_tc): the toolbar include,
 * the title and the description. HealthPackageTCActivity looks the views up and builds it.
 */
public final class HealthPackageTCBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * The toolbar include has its own binding, which is reached through this field.
   */
  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final AppCompatTextView titleText;

  /**
   * Does no view lookup of its own; the caller must pass all four views, already found.
   */
  public HealthPackageTCBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

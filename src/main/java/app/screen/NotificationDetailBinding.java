/*
 * Groups the notification detail screen's views, including a nested toolbar binding, behind the
 * ViewBinding interface. Any code that takes a ViewBinding gets the screen's top view through
 * getRoot().
 */
package app.screen;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.holders.ToolbarBinding;

/**
 * Binding of the notification detail screen (layout 2131492910). NotificationDetailActivity looks
 * the views up and builds it; root and rootView are the same inflated ConstraintLayout.
 */
public final class NotificationDetailBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatImageView image;

  @NonNull public final ConstraintLayout rootView;

  /**
   * The toolbar's own views are reached through this nested binding rather than through fields
   * here.
   */
  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView createdTime;

  @NonNull public final AppCompatTextView description;

  @NonNull public final AppCompatTextView title;

  /**
   * Nothing here checks that root and rootView are the same object; that holds only if the caller
   * passes the same ConstraintLayout twice.
   */
  public NotificationDetailBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView createdTime, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.image = image;
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.createdTime = createdTime;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns root, not rootView, and the two agree only when the constructor received the same
    // layout for both.
    return root;
  }
}

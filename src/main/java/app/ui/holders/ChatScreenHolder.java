/*
 * Keeps final references to one screen's views, each set once by the constructor, with the toolbar
 * held as a nested ToolbarBinding rather than a single view.
 */
package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding shared by the appointment history and medical check-up history screens (search image,
 * list, toolbar, the from and to dates in firstText and secondText) and the room detail screen
 * (picture, facility list, toolbar, the price in firstText and the name in secondText). rootLayout
 * and bodyLayout are the same inflated root.
 */
public final class ChatScreenHolder {

  @NonNull public final AppCompatImageView headerImage;

  @NonNull public final ConstraintLayout bodyLayout;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView firstText;

  @NonNull public final AppCompatTextView secondText;

  public ChatScreenHolder(
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView headerImage,
      @NonNull ConstraintLayout bodyLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbarBinding,
      @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    this.rootLayout = rootLayout;
    this.headerImage = headerImage;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Declared after the constructor yet still final, so the constructor's assignment is its only
   * one.
   */
  public final ConstraintLayout rootLayout;
}

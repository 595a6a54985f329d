/*
 * Stores four row views by position, typed only as View, so each user casts them to the widget its
 * layout holds.
 */
package app.rows;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the four-view rows read by position in ItemViewHolder: the appointment-history row
 * (button, doctor, specialty, status), the notification row (image, time, message, title) and the
 * specialty-doctor row (button, photo, specialty, name).
 */
public final class RowBinding {

  @NonNull public final View root;

  /**
   * Its meaning depends on the inflated layout: the button in the history and doctor rows, the
   * image in the notification row.
   */
  @NonNull public final View firstView;

  @NonNull public final View secondView;

  @NonNull public final View thirdView;

  @NonNull public final View fourthView;

  public RowBinding(
      @NonNull View root,
      @NonNull View firstView,
      @NonNull View secondView,
      @NonNull View thirdView,
      @NonNull View fourthView) {
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }
}

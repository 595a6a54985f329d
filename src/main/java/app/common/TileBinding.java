/*
 * Plain holder of a row's root and three untyped child views fixed at construction. Readers cast
 * each view by position, so the same field holds different widgets in different layouts: firstView
 * is the file chips in the check-up row but the image in the room row.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the three-view rows read by position in ItemViewHolder: the medical check-up row
 * (viewholder_medical_checkup_history: file chips, date, download), the home room card
 * (viewholder_room_rate) and the room row (viewholder_room): image, price, name.
 */
public final class TileBinding {

  @NonNull public final View root;

  @NonNull public final View firstView;

  @NonNull public final View secondView;

  @NonNull public final View thirdView;

  public TileBinding(
      @NonNull View root,
      @NonNull View firstView,
      @NonNull View secondView,
      @NonNull View thirdView) {
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}

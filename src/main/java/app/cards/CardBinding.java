/*
 * Plain holder of a card's root and five child views, set once in the constructor. The views are
 * untyped, so each reader must cast them to the widget that its layout places at that position.
 */
package app.cards;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the card rows read by position in ItemViewHolder: the medical-package card
 * (viewholder_medical_package: image, old price, price, discount, name) and the date chip of the
 * appointment screen (item_calendar_date: card, date layout, day name, day number, month).
 */
public final class CardBinding {

  @NonNull public final MaterialCardView root;

  /**
   * Positions differ per layout: for the package card firstView is the image, while for the date
   * chip it is the card.
   */
  @NonNull public final View firstView;

  @NonNull public final View secondView;

  @NonNull public final View thirdView;

  @NonNull public final View fourthView;

  @NonNull public final View fifthView;

  public CardBinding(
      @NonNull MaterialCardView root,
      @NonNull View firstView,
      @NonNull View secondView,
      @NonNull View thirdView,
      @NonNull View fourthView,
      @NonNull View fifthView) {
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }
}

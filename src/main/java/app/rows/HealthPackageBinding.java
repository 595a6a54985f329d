/*
 * Holds the already-found views of one health-package row, so the holder can set the name, prices,
 * discount, highlight and image and wire the detail button without lookups. There is no inflate or
 * lookup logic here, so whoever constructs it must pass views from the same inflated row.
 */
package app.rows;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.woong.shapedimageview.RoundSquareImageView;

/**
 * Binding of the health-package row of the health tab (viewholder_health_package), bound by
 * ItemViewHolder.
 */
public final class HealthPackageBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton detailButton;

  @NonNull public final RoundSquareImageView image;

  @NonNull public final AppCompatTextView highlightText;

  @NonNull public final AppCompatTextView oldPriceText;

  @NonNull public final AppCompatTextView priceText;

  @NonNull public final AppCompatTextView discountText;

  @NonNull public final AppCompatTextView nameText;

  /**
   * The arguments are stored as given. Nothing here checks that they are non-null or that they
   * belong to one row.
   */
  public HealthPackageBinding(
      @NonNull ConstraintLayout root,
      @NonNull MaterialButton detailButton,
      @NonNull RoundSquareImageView image,
      @NonNull AppCompatTextView highlightText,
      @NonNull AppCompatTextView oldPriceText,
      @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView discountText,
      @NonNull AppCompatTextView nameText) {
    this.root = root;
    this.detailButton = detailButton;
    this.image = image;
    this.highlightText = highlightText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.nameText = nameText;
  }
}

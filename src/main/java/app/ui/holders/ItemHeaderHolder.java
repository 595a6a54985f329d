package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderHolder {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatImageView iconImage;

  @NonNull public final AppCompatTextView labelText;

  public ItemHeaderHolder(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootView;
    this.iconImage = iconImage;
    this.labelText = titleText;
  }
}

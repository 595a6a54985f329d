/*
 * Holds a header row's root, icon and label views as final @NonNull fields, set once from the
 * constructor and read directly by callers; it has no other state or behaviour.
 */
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
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView labelText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}

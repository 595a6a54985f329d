/*
 * Immutable holder for the change-language screen's views. The constructor stores each argument
 * unchecked, and getRoot returns the root ConstraintLayout.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the change-language screen (layout 2131492895): the close button (2131296382), the
 * save button (2131296380), the English (2131296438) and Myanmar (2131296445) cards and the
 * toolbar include.
 */
public final class ChangeLanguageBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialButton saveButton;

  /**
   * Only two language cards are held, so a third language would need a new field and constructor
   * argument.
   */
  @NonNull public final MaterialCardView englishCard;

  @NonNull public final MaterialCardView myanmarCard;

  @NonNull public final ToolbarBinding toolbarBinding;

  /**
   * The two buttons share one type and the two cards share another, so a call with a pair swapped
   * compiles and wires the wrong view.
   */
  public ChangeLanguageBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton saveButton, @NonNull MaterialCardView englishCard,
      @NonNull MaterialCardView myanmarCard, @NonNull ToolbarBinding toolbarBinding) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.englishCard = englishCard;
    this.myanmarCard = myanmarCard;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

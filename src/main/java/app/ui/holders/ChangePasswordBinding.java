/*
 * Immutable holder for the change-password form: three text inputs, each paired with the
 * TextInputLayout that wraps it, plus save, cancel and the included toolbar. Nothing is looked up
 * or validated here; the constructor stores each reference as given.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the change-password screen (layout 2131492896): confirm (2131296500), new
 * (2131296504) and old (2131296506) password inputs with their layouts. saveButton (2131296380)
 * submits, cancelButton (2131296382) closes. The root is passed twice, as root and rootView.
 */
public final class ChangePasswordBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialButton saveButton;

  /**
   * The EditText fields hold the typed text. The matching TextInputLayout fields are the Material
   * wrappers that show hints and error text for them.
   */
  @NonNull public final TextInputEditText confirmPasswordInput;

  @NonNull public final TextInputEditText newPasswordInput;

  @NonNull public final TextInputEditText oldPasswordInput;

  /**
   * Same object as root. Only root is returned by getRoot.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextInputLayout confirmPasswordLayout;

  @NonNull public final TextInputLayout newPasswordLayout;

  @NonNull public final TextInputLayout oldPasswordLayout;

  @NonNull public final ToolbarBinding toolbarBinding;

  /**
   * The three inputs, and after them the three layouts, both run in confirm, new, old order.
   * Mixing them up compiles but pairs an input with the wrong layout, so an error would appear
   * under the wrong field.
   */
  public ChangePasswordBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton saveButton, @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputEditText newPasswordInput, @NonNull TextInputEditText oldPasswordInput,
      @NonNull ConstraintLayout rootView, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputLayout oldPasswordLayout,
      @NonNull ToolbarBinding toolbarBinding) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.rootView = rootView;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordLayout = oldPasswordLayout;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Returns root, not rootView, although both hold the same layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

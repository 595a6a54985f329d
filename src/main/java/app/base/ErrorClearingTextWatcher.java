/*
 * Attached to the sign-up inputs so that typing into a field removes the error a failed submit put
 * on it. Only onTextChanged acts; the other two callbacks do nothing for any kind.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.holders.SignUpBinding;

/** Clears the error of one sign-up field, chosen by {@code kind}, once text is entered. */
public final class ErrorClearingTextWatcher implements TextWatcher {
  /**
   * Picks the field: 0 name, 1 phone, 2 NRC number, 3 password, any other value confirm password.
   */
  public final int kind;

  /**
   * Supplies the TextInputLayout for each field; it is read on every change, not cached.
   */
  public final SignUpBinding binding;

  public ErrorClearingTextWatcher(SignUpBinding binding, int kind) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public void afterTextChanged(Editable s) {
    switch (kind) {
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    switch (kind) {
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs on each edit. The error is cleared only while the field holds text. Deleting the last
    // character leaves the layout as it is, and the error returns only when the submit check runs
    // again.
    switch (kind) {
      case 0:
        if (String.valueOf(s).length() > 0) {
          TextInputLayout nameLayout = binding.nameLayout;
          // Clearing the message and then disabling the error also removes the space the layout
          // reserves for it under the field.
          nameLayout.setError(null);
          nameLayout.setErrorEnabled(false);
        }
        break;
      case 1:
        if (String.valueOf(s).length() > 0) {
          TextInputLayout phoneLayout = binding.phoneLayout;
          phoneLayout.setError(null);
          phoneLayout.setErrorEnabled(false);
        }
        break;
      case 2:
        if (String.valueOf(s).length() > 0) {
          TextInputLayout nrcNumberLayout = binding.nrcNumberLayout;
          nrcNumberLayout.setError(null);
          nrcNumberLayout.setErrorEnabled(false);
        }
        break;
      case 3:
        if (String.valueOf(s).length() > 0) {
          TextInputLayout passwordLayout = binding.passwordLayout;
          passwordLayout.setError(null);
          passwordLayout.setErrorEnabled(false);
        }
        break;
      default:
        if (String.valueOf(s).length() > 0) {
          TextInputLayout confirmPasswordLayout = binding.confirmPasswordLayout;
          confirmPasswordLayout.setError(null);
          confirmPasswordLayout.setErrorEnabled(false);
        }
        break;
    }
  }
}

/*
 * Clears a validation error from a text input layout as soon as its field holds text again. Only
 * onTextChanged acts; the other two TextWatcher callbacks do nothing for any index. The watcher
 * keeps no state between calls besides the index and the binding object given at construction.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.holders.LoginBinding;
import app.binding.ForgotPasswordBinding;

/**
 * Clears a field's error once the user types into it. Index 0 targets the phone layout and 1
 * the password layout, both on a LoginBinding. Any other index targets a ForgotPasswordBinding's
 * phoneLayout, so the target's type must match the index or the cast fails.
 */
public final class ErrorClearingWatcher implements TextWatcher {
    public final int index;
    /**
     * The target is held as an Object and cast on each change, so a binding that does not match
     * the index fails with a ClassCastException only when the user first types.
     */
    public final Object target;

    public ErrorClearingWatcher(int index, Object obj) {
        this.index = index;
        this.target = obj;
    }

    @Override
    // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // No branch acts here; all clearing happens in onTextChanged.
        switch (this.index) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.index) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.index) {
            case 0:
                // Only non-empty text clears the error. Deleting the field back to empty leaves
                // any shown error in place, and nothing here sets a new one.
                if (String.valueOf(s).length() > 0) {
                    LoginBinding formInputBinding = (LoginBinding) this.target;
                    formInputBinding.phoneLayout.setError(null);
                    TextInputLayout phoneLayout = formInputBinding.phoneLayout;
                    // setError(null) removes the message, and setErrorEnabled(false) also drops
                    // the space the layout keeps for it.
                    phoneLayout.setErrorEnabled(false);
                    return;
                }
                return;
            case 1:
                if (String.valueOf(s).length() > 0) {
                    LoginBinding formInputBinding = (LoginBinding) this.target;
                    formInputBinding.passwordLayout.setError(null);
                    TextInputLayout passwordLayout = formInputBinding.passwordLayout;
                    passwordLayout.setErrorEnabled(false);
                    return;
                }
                return;
            default:
                if (String.valueOf(s).length() > 0) {
                    ForgotPasswordBinding cardBinding = (ForgotPasswordBinding) this.target;
                    cardBinding.phoneLayout.setError(null);
                    TextInputLayout phoneLayout = cardBinding.phoneLayout;
                    phoneLayout.setErrorEnabled(false);
                    return;
                }
                return;
        }
    }
}

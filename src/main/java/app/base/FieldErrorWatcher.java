package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.holders.FormInputBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears a text input layout's error as soon as its field holds any text. Kind 0 targets the OTP
 * layout, 1 the confirm-password layout and any other value the password layout.
 */
public final class FieldErrorWatcher implements TextWatcher {

    // Selects which input layout gets its error cleared.
    public final int kind;
    public final FormInputBinding binding;

    public FieldErrorWatcher(FormInputBinding formInputBinding, int i) {
        this.kind = i;
        this.binding = formInputBinding;
    }

    private final void afterOtpChanged(Editable editable) {
    }

    private final void afterConfirmPasswordChanged(Editable editable) {
    }

    private final void afterPasswordChanged(Editable editable) {
    }

    private final void beforeOtpChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeConfirmPasswordChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePasswordChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Emptying the field leaves any current error shown. A null sequence becomes
                // "null" (length 4), so it also clears the error.
                if (String.valueOf(charSequence).length() > 0) {
                    // setErrorEnabled(false) after clearing the message also removes the space the
                    // layout keeps for error text.
                    FormInputBinding formInputBinding = this.binding;
                    ((TextInputLayout) formInputBinding.otpInputLayout).setError(null);
                    ((TextInputLayout) formInputBinding.otpInputLayout).setErrorEnabled(false);
                }
                break;
            case 1:
                if (String.valueOf(charSequence).length() > 0) {
                    FormInputBinding formInputBinding2 = this.binding;
                    ((TextInputLayout) formInputBinding2.confirmPasswordInputLayout).setError(null);
                    ((TextInputLayout) formInputBinding2.confirmPasswordInputLayout).setErrorEnabled(false);
                }
                break;
            default:
                if (String.valueOf(charSequence).length() > 0) {
                    FormInputBinding formInputBinding3 = this.binding;
                    ((TextInputLayout) formInputBinding3.passwordInputLayout).setError(null);
                    ((TextInputLayout) formInputBinding3.passwordInputLayout).setErrorEnabled(false);
                }
                break;
        }
    }
}

/*
 * Clears an input layout's error on the forgot-password OTP form as soon as its field holds text:
 * kind 0 acts on the confirm-password layout and any other kind acts on the password layout. The
 * before and after callbacks are empty, so all the work happens in onTextChanged.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.holders.OtpForgotBinding;

public final class FormErrorWatcher implements TextWatcher {

    // Selects which input layout gets its error cleared.
    public final int kind;
    /**
     * Binding of the form whose two layouts this watcher updates.
     */
    public final OtpForgotBinding binding;

    public FormErrorWatcher(OtpForgotBinding binding, int i) {
        this.kind = i;
        this.binding = binding;
    }

    private final void afterConfirmPasswordChanged(Editable editable) {
    }

    private final void afterPasswordChanged(Editable editable) {
    }

    private final void beforeConfirmPasswordChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforePasswordChanged(int start, int count, int after, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // A change that leaves the field empty keeps the current error.
                if (String.valueOf(charSequence).length() > 0) {
                    binding.confirmPasswordLayout.setError(null);
                    binding.confirmPasswordLayout.setErrorEnabled(false);
                    break;
                }
                break;
            default:
                if (String.valueOf(charSequence).length() > 0) {
                    // Removing the message and switching error mode off together reset the
                    // layout's error state.
                    binding.passwordLayout.setError(null);
                    binding.passwordLayout.setErrorEnabled(false);
                    break;
                }
                break;
        }
    }
}

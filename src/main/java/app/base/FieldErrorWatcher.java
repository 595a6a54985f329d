/*
 * Implements TextWatcher for the change-password form, with every instance holding the form's
 * binding and a kind that picks one of its three input layouts. Only onTextChanged does any work:
 * the after and before callbacks switch on kind but do nothing in every case, and the private
 * helpers have empty bodies.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.holders.ChangePasswordBinding;

/**
 * Clears a text input layout's error as soon as its field holds any text. Kind 0 targets the
 * new-password layout, 1 the confirm-password layout and any other value the old-password layout.
 */
public final class FieldErrorWatcher implements TextWatcher {

    // Selects which input layout gets its error cleared.
    public final int kind;
    /**
     * Binding of the change-password form; its old, new and confirm password layouts are the ones
     * updated.
     */
    public final ChangePasswordBinding binding;

    public FieldErrorWatcher(ChangePasswordBinding binding, int i) {
        this.kind = i;
        this.binding = binding;
    }

    private final void afterOtpChanged(Editable editable) {
    }

    private final void afterConfirmPasswordChanged(Editable editable) {
    }

    private final void afterPasswordChanged(Editable editable) {
    }

    private final void beforeOtpChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeConfirmPasswordChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforePasswordChanged(int start, int count, int after, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // No kind reacts after a change; errors are cleared in onTextChanged.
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
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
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
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // Only a non-empty field clears the error; deleting the text back to empty leaves
                // any error that is set.
                if (String.valueOf(charSequence).length() > 0) {
                    // Both calls are made so the message is removed and the layout's error state
                    // is switched off as well.
                    binding.newPasswordLayout.setError(null);
                    binding.newPasswordLayout.setErrorEnabled(false);
                }
                break;
            case 1:
                if (String.valueOf(charSequence).length() > 0) {
                    // Same clearing as above, applied to the confirm-password layout.
                    binding.confirmPasswordLayout.setError(null);
                    binding.confirmPasswordLayout.setErrorEnabled(false);
                }
                break;
            default:
                if (String.valueOf(charSequence).length() > 0) {
                    // Any kind other than 0 and 1, for example 2, ends up here and clears the
                    // old-password layout.
                    binding.oldPasswordLayout.setError(null);
                    binding.oldPasswordLayout.setErrorEnabled(false);
                }
                break;
        }
    }
}

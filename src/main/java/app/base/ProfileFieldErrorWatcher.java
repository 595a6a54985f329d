/*
 * Text watcher tied to one input of a profile form: when that input holds any text, it removes the
 * error shown on the matching TextInputLayout and switches its error area off. It keeps no state
 * besides the field kind and the form holder, so each field needs its own instance with its own
 * kind.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.holders.ProfileFormBinding;

/**
 * Clears a form field's error once the user types. fieldKind 0 is name, 1 is phone, and any other
 * value is email.
 */
public final class ProfileFieldErrorWatcher implements TextWatcher {
    public final int fieldKind;
    public final ProfileFormBinding formHolder;

    public ProfileFieldErrorWatcher(ProfileFormBinding formHolder, int fieldKind) {
        this.fieldKind = fieldKind;
        this.formHolder = formHolder;
    }

    /**
     * Every branch is empty, so nothing happens after a change, whatever the field kind.
     */
    @Override public void afterTextChanged(Editable s) {
        switch (this.fieldKind) {
            case 0: break;
            case 1: break;
            default: break;
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.fieldKind) {
            case 0: break;
            case 1: break;
            default: break;
        }
    }

    /**
     * Only this callback acts. The error is cleared once the text is non-empty. Emptying the field
     * again does not bring the error back.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The test is on the whole new text: typing "a" into an empty field gives length 1 and
        // clears the error, while deleting back to "" gives length 0 and leaves the layout as it
        // is.
        switch (this.fieldKind) {
            case 0: {
                // String.valueOf on a null CharSequence yields "null", whose length of 4 would
                // also clear the error.
                if (String.valueOf(s).length() > 0) {
                    formHolder.nameLayout.setError(null);
                    formHolder.nameLayout.setErrorEnabled(false);
                    break;
                }
                break;
            }
            case 1: {
                if (String.valueOf(s).length() > 0) {
                    formHolder.phoneLayout.setError(null);
                    formHolder.phoneLayout.setErrorEnabled(false);
                    break;
                }
                break;
            }
            // Any kind other than 0 and 1 acts on nrcNumberLayout.
            default: {
                if (String.valueOf(s).length() > 0) {
                    formHolder.nrcNumberLayout.setError(null);
                    formHolder.nrcNumberLayout.setErrorEnabled(false);
                    break;
                }
                break;
            }
        }
    }

    private void ignoreBeforeTextChange(int start, int count, int after, CharSequence input) {
    }

    private void ignoreAfterChange(Editable s) {
    }

    private void ignoreTextChangeEvent(int start, int before, int count, CharSequence input) {
    }

    private void ignoreBeforeChange(Editable s) {
    }

    private void ignoreTextChangeCount(int start, int before, int count, CharSequence input) {
    }

    private void ignoreChangeEditable(Editable s) {
    }
}

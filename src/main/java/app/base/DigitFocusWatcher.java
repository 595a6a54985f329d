/*
 * Text watcher whose behaviour depends on type. Types 0 and 1 treat source as an AppCompatEditText
 * and move focus to field once source holds exactly one character, but only for five listed view
 * ids. Any other type treats source as an ArrayAdapter and re-filters it with field's current text
 * on every change. In types 0 and 1 the before-change and on-change callbacks only check their
 * argument for null.
 */
package app.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class DigitFocusWatcher implements TextWatcher {
    public final int type;
    /**
     * Either an AppCompatEditText or an ArrayAdapter, depending on type. A mismatch fails with
     * ClassCastException in afterTextChanged.
     */
    public final Object source;
    /**
     * For types 0 and 1 this must be an AppCompatEditText, because it is cast and used as the
     * field that receives focus.
     */
    public final EditText field;

    public DigitFocusWatcher(Object source, EditText editText, int type) {
        this.type = type;
        this.source = source;
        this.field = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Focus moves only when the length is exactly 1. Clearing the field (length 0) or
                // pasting two characters (length 2) leaves focus where it is.
                String text = editable.toString();
                int id = ((AppCompatEditText) this.source).getId();
                AppCompatEditText nextField = (AppCompatEditText) this.field;
                // Each id branch breaks after its length check, so the first matching id ends the
                // switch. Ids outside the five listed never move focus.
                if (id == 2131296516) {
                if (text.length() == 1) {
                    // checkNotNull throws if field was constructed null, but only when a listed id
                    // receives a single character.
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296519) {
                if (text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296518) {
                if (text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296514) {
                if (text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296513 && text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();
                }
                break;
            }
            // Type 1 runs exactly the same steps as type 0.
            case 1: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                String text = editable.toString();
                int id = ((AppCompatEditText) this.source).getId();
                AppCompatEditText nextField = (AppCompatEditText) this.field;
                if (id == 2131296516) {
                if (text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296519) {
                if (text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296518) {
                if (text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296514) {
                if (text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();} break;
                }
                if (id == 2131296513 && text.length() == 1) {
                    Intrinsics.checkNotNull(nextField);
                    nextField.requestFocus();
                }
                break;
            }
            default:
                ((ArrayAdapter) this.source).getFilter().filter(this.field.getText().toString());
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Types 0 and 1 only check the argument for null, and other types do nothing here.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "arg0");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "arg0");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "arg0");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "arg0");
                break;
            default:
                break;
        }
    }
}

/*
 * Moves input focus back to an earlier text field when a key press arrives in an empty field, so a
 * row of linked entry fields can be walked backwards. Each instance is set as the key listener of
 * currentField and keeps previousField as the place focus returns to; both branches of mode apply
 * the same check.
 */
package app.base;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final int mode;
    public final AppCompatEditText currentField;
    /**
     * Field that is cleared and focused when currentField is empty. It may be null at
     * construction, but it must be non-null once the key path reaches it, or checkNotNull throws.
     */
    public final AppCompatEditText previousField;

    public BackspaceKeyListener(AppCompatEditText currentField, AppCompatEditText previousField, int mode) {
        this.mode = mode;
        this.currentField = currentField;
        this.previousField = previousField;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Returns true, consuming the event, only for action 0 with key code 67 in a field whose
        // id is not 2131296516 and whose text is empty. Every other case returns false and leaves
        // the event to the framework's default handling.
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNull(keyEvent);
                if (keyEvent.getAction() == 0 && keyCode == 67) {
                    AppCompatEditText current = this.currentField;
                    // A field with id 2131296516 is excluded, so pressing the key there never
                    // moves focus.
                    if (current.getId() != 2131296516) {
                        Editable text = current.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        if (text.length() == 0) {
                            AppCompatEditText previous = this.previousField;
                            Intrinsics.checkNotNull(previous);
                            // The earlier field's text is cleared before it takes focus, so a
                            // single press both leaves the empty field and erases the previous
                            // entry.
                            previous.setText((CharSequence) null);
                            previous.requestFocus();
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            default: {
                Intrinsics.checkNotNull(keyEvent);
                if (keyEvent.getAction() == 0 && keyCode == 67) {
                    AppCompatEditText current = this.currentField;
                    if (current.getId() != 2131296516) {
                        Editable text = current.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        if (text.length() == 0) {
                            AppCompatEditText previous = this.previousField;
                            Intrinsics.checkNotNull(previous);
                            previous.setText((CharSequence) null);
                            previous.requestFocus();
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
    }
}

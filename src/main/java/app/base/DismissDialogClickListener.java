/*
 * Dismisses the given dialog on click; every actionId, known or not, does the same, so the id
 * changes nothing about the result.
 */
package app.base;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Must be non-null, because every branch calls dismiss on it.
     */
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}

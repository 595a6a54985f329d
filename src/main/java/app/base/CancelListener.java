/*
 * Cancel callback that ignores cancellation: every index, including 0, returns at once and changes
 * no state.
 */
package app.base;

import android.content.DialogInterface;


public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int index;

    public CancelListener(int index) {
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                return;
            default:
                return;
        }
    }
}

/*
 * Click listener that does nothing: every branch returns at once for any index, so it fits where a
 * listener is required but no action is wanted.
 */
package app.base;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final int index;

    public NoOpClickListener(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}

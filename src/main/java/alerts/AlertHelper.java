/*
 * Builds dialogs on the stored context. showMessage uses a stock AlertDialog. showRetry builds its
 * dialog through create, which inflates dialog_update and relabels its buttons; it then shows the
 * dialog and gives the OK button an ActionClickListener.
 */
package alerts;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.meldetia.user.R;

import app.base.ActionClickListener;

/**
 * The screens' dialogs: an error message, the "session expired" dialog that signs the user out,
 * and the two-button confirm dialog.
 */
public final class AlertHelper {
    /** Starts the login screen when the session dialog signs the user out. */
    public final Context context;

    public AlertHelper(Context context) {
        this.context = context;
    }

    /** A titled message with one button that only closes it. */
    public void showMessage(String title, String message) {
        new AlertDialog.Builder(this.context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Tells that the session has expired. The dialog cannot be dismissed; its button signs the user
     * out locally, opens the login screen and finishes the activity.
     */
    public void showRetry(Activity activity) {
        // Reuses create, so the expired-session dialog has the same layout as the confirm dialog.
        AlertDialog dialog = this.create("Your session has expired. Please log in again.");
        // Back and taps outside do not close it, leaving OK as the only way out.
        dialog.setCancelable(false);
        // The buttons are looked up after show(), once the dialog's content view exists; before
        // that, findViewById can return null.
        dialog.show();
        ((MaterialButton) dialog.findViewById(R.id.btn_ok)).setOnClickListener(
                new ActionClickListener(dialog, this, activity, 3));
        // Hides Cancel, so the dialog shows a single button.
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
    }

    /**
     * A confirm dialog (layout dialog_update) showing the message, not yet shown. Callers show it
     * and then set the listeners of its buttons btn_ok (2131296384) and btn_cancel (2131296382).
     */
    public AlertDialog create(String message) {
        // Inflated with no parent, so the root's XML layout params are not applied; the window
        // sets the width below.
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_update, null);
        ((TextView) view.findViewById(R.id.txt_description)).setText(message);
        // The layout is shared with the update dialog; here the buttons read OK and Cancel.
        ((MaterialButton) view.findViewById(R.id.btn_ok)).setText(android.R.string.ok);
        ((MaterialButton) view.findViewById(R.id.btn_cancel)).setText(android.R.string.cancel);
        AlertDialog dialog = new AlertDialog.Builder(this.context).setView(view).create();
        Window window = dialog.getWindow();
        // If getWindow returns null, the dialog keeps its default background and size.
        if (window != null) {
            // Only the inflated layout is drawn, across the full width.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}

/*
 * Handles the taps on the appointment detail screen, choosing the action by the index given at
 * construction: 0 closes the activity, 1 opens a cancellation popup and any other index opens the
 * checkup results page. The popup path builds an AlertDialog around an inflated layout and wires
 * its confirm and cancel buttons to separate listeners that each receive the dialog. The results
 * path passes its title and URL to WebViewActivity through that class's static fields before
 * starting it.
 */
package app.base;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.meldetia.user.R;
import com.meldetia.user.activities.AppointmentDetailActivity;
import com.meldetia.user.activities.WebViewActivity;
import com.meldetia.user.models.AppointmentDetailVO;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases, so every other value, including negatives, opens the
     * results page.
     */
    public final int index;
    public final AppointmentDetailActivity activity;

    public AppointmentClickListener(AppointmentDetailActivity appointmentDetailActivity, int index) {
        this.index = index;
        this.activity = appointmentDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        final AppointmentDetailActivity appointmentDetailActivity = this.activity;
        switch (this.index) {
            case 0:
                appointmentDetailActivity.finish();
                return;
            case 1:
                String title = appointmentDetailActivity.getString(R.string.appointment_cancellation_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                View popupView = LayoutInflater.from(appointmentDetailActivity).inflate(R.layout.popup_appointment_cancellation, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(appointmentDetailActivity);
                dialogBuilder.setView(popupView);
                final AlertDialog dialog = dialogBuilder.create();
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // The transparent window background lets the inflated layout's own background
                // show, and setLayout(-1, -2) makes the dialog full width and as tall as its
                // content.
                window.setBackgroundDrawable(new ColorDrawable(appointmentDetailActivity.getColor(android.R.color.transparent)));
                window.setLayout(-1, -2);
                dialog.show();
                ((AppCompatTextView) popupView.findViewById(R.id.tvPopUpTitle)).setText(title);
                dialog.show();
                // These lookups go through the dialog after show, because its content view is
                // installed only once it is shown; the title above is set through popupView, which
                // already holds the views.
                final EditText reasonInput = (EditText) dialog.findViewById(R.id.etReasonOfCancellationInput);
                MaterialButton confirmButton = (MaterialButton) dialog.findViewById(R.id.confirm);
                confirmButton.setOnClickListener(new ActionClickListener(dialog, reasonInput, appointmentDetailActivity, 0));
                MaterialButton cancelButton = (MaterialButton) dialog.findViewById(R.id.cancel);
                cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 0));
                return;
            default:
                AppointmentDetailVO appointmentDetail = appointmentDetailActivity.appointmentDetail;
                // When there is no appointment detail or no link, String.valueOf(null) gives the
                // text "null", and that text becomes the URL.
                String checkupResultsUrl = String.valueOf(appointmentDetail != null ? appointmentDetail.getMedicalCheckupLink() : null);
                WebViewActivity.pageTitle = appointmentDetailActivity.getString(R.string.medical_checkup_results);
                // The Intent below carries no extras, so these static fields carry the title and
                // URL; they must be set before startActivity.
                WebViewActivity.webUrl = checkupResultsUrl;
                appointmentDetailActivity.startActivity(new Intent(appointmentDetailActivity, WebViewActivity.class));
                return;
        }
    }
}

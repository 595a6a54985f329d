/*
 * Handles the two buttons of the appointment confirmation screen, chosen by kind: kind 0 closes
 * the screen and any other kind submits the booking. To submit, it takes the booking request that
 * the doctor appointment screen stored in a static field of the activity and adds the patient's
 * remark. It then shows the progress dialog and passes the request to the view model's API
 * service, with an AppointmentBookingCallback handling the outcome.
 */
package app.base;

import android.app.Dialog;
import android.view.View;

import app.core.AppointmentBookingCallback;
import app.core.AppointmentBookingViewModel;
import views.BaseView;

import com.meldetia.user.activities.ConfirmationAppointActivity;
import com.meldetia.user.network.request.BookingAppointmentRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

public final class ConfirmationClickListener implements View.OnClickListener {

    public final int kind;
    public final ConfirmationAppointActivity activity;

    public ConfirmationClickListener(ConfirmationAppointActivity confirmationAppointActivity, int i) {
        this.kind = i;
        this.activity = confirmationAppointActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationAppointActivity confirmationAppointActivity = this.activity;
        switch (this.kind) {
            case 0:
                confirmationAppointActivity.finish();
                break;
            default:
                // The request is shared through a static field, so it must be set before this
                // screen opens; while it is null the click does nothing.
                BookingAppointmentRequest bookingAppointmentRequest = ConfirmationAppointActivity.bookingRequest;
                if (bookingAppointmentRequest != null) {
                    bookingAppointmentRequest.setPatientRemark(String.valueOf(confirmationAppointActivity.getBinding().remarkInput.getText()));
                    // A failure while showing the dialog is ignored so the request is still sent.
                    try {
                        Dialog dialog = confirmationAppointActivity.progressDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    // getValue returns the view model whose apiService is used for the call and
                    // whose view field is used to report errors.
                    AppointmentBookingViewModel viewModel = (AppointmentBookingViewModel) confirmationAppointActivity.bookingViewModel.getValue();
                    try {
                        viewModel.apiService.bookingAppointment(bookingAppointmentRequest).enqueue(new AppointmentBookingCallback(viewModel, 0));
                    } catch (Exception e) {
                        // Reports a failure to start the request as an API error.
                        BaseActivity baseActivity = viewModel.view;
                        if (baseActivity != null) {
                            ((BaseView) baseActivity).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                        }
                    }
                    break;
                }
                break;
        }
    }
}

/*
 * Handles the doctor appointment screen's buttons: kind 0 closes the screen and any other kind
 * builds a booking request from the chosen doctor, date and time, then opens the confirmation
 * screen. The doctor and the request go to ConfirmationAppointActivity through its static fields,
 * not intent extras, so they are assigned before the launch.
 */
package app.base;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.meldetia.user.activities.ConfirmationAppointActivity;
import com.meldetia.user.activities.DoctorAppointmentActivity;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.request.BookingAppointmentRequest;

public final class DoctorAppointmentClickListener implements View.OnClickListener {

    public final int kind;
    public final DoctorAppointmentActivity activity;

    public DoctorAppointmentClickListener(DoctorAppointmentActivity doctorAppointmentActivity, int i) {
        this.kind = i;
        this.activity = doctorAppointmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DoctorAppointmentActivity doctorAppointmentActivity = this.activity;
        switch (this.kind) {
            case 0:
                doctorAppointmentActivity.finish();
                break;
            default:
                SpecialtyDoctorVO selectedDoctor = DoctorAppointmentActivity.selectedDoctor;
                // With no doctor selected the id is -1, and that value still goes into the
                // request.
                int doctorId = selectedDoctor != null ? selectedDoctor.getDoctorId() : -1;
                String dateText = doctorAppointmentActivity.selectedDateText;
                String time = doctorAppointmentActivity.selectedTime;
                BookingAppointmentRequest bookingAppointmentRequest = new BookingAppointmentRequest(dateText, doctorId, "", time, "");
                Log.e("APPOINTMENT", new com.google.gson.Gson().toJson(bookingAppointmentRequest));
                ConfirmationAppointActivity.doctor = DoctorAppointmentActivity.selectedDoctor;
                ConfirmationAppointActivity.bookingRequest = bookingAppointmentRequest;
                Intent intent = new Intent(doctorAppointmentActivity, ConfirmationAppointActivity.class);
                // Launched through the activity's result launcher, so that launcher's callback
                // receives the confirmation screen's result.
                doctorAppointmentActivity.resultLauncher.launch(intent);
                break;
        }
    }
}

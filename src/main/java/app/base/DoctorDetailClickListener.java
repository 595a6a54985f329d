/*
 * On the doctor detail screen, kind 0 closes the screen and any other kind opens the appointment
 * screen for the doctor being shown.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import com.meldetia.user.activities.DoctorAppointmentActivity;
import com.meldetia.user.activities.DoctorDetailActivity;

public final class DoctorDetailClickListener implements View.OnClickListener {

    public final int kind;
    public final DoctorDetailActivity activity;

    public DoctorDetailClickListener(DoctorDetailActivity doctorDetailActivity, int i) {
        this.kind = i;
        this.activity = doctorDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DoctorDetailActivity doctorDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                doctorDetailActivity.finish();
                break;
            default:
                // The doctor is handed over through a static field, set before startActivity so
                // the appointment screen finds it already assigned.
                DoctorAppointmentActivity.selectedDoctor = doctorDetailActivity.doctor;
                doctorDetailActivity.startActivity(new Intent(doctorDetailActivity, DoctorAppointmentActivity.class));
                break;
        }
    }
}

/*
 * Turns clicks on the appointment history screen into one of three things: closing the screen,
 * opening a date picker whose choice HistoryDateSetListener writes back into the activity, or
 * reloading the list from its first page.
 */
package app.base;

import android.app.DatePickerDialog;
import android.view.View;

import com.meldetia.user.activities.AppointmentHistoryActivity;

import java.util.Calendar;

public final class AppointmentHistoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppointmentHistoryActivity activity;

    public AppointmentHistoryClickListener(AppointmentHistoryActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * 0 closes the screen. 1 picks the start date and 2 the end date, through
     * HistoryDateSetListener kinds 1 and 0. Any other value reloads the list.
     */
    @Override public void onClick(View v) {
        AppointmentHistoryActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                Calendar cal = Calendar.getInstance();
                HistoryDateSetListener listener =
                        new HistoryDateSetListener(activity, 1);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, as DatePickerDialog expects, so March arrives as 2 and the picker
                // opens on today.
                int y = cal.get(1);
                int m = cal.get(2);
                int d = cal.get(5);
                new DatePickerDialog(activity, 2132017496, listener, y, m, d).show();
                return;
            }
            case 2: {
                Calendar cal = Calendar.getInstance();
                HistoryDateSetListener listener =
                        new HistoryDateSetListener(activity, 0);
                int y = cal.get(1);
                int m = cal.get(2);
                int d = cal.get(5);
                new DatePickerDialog(activity, 2132017496, listener, y, m, d).show();
                return;
            }
            default: {
                // currentPage goes back to 1 before loadAppointments, so the reload starts from
                // the first page.
                activity.currentPage = 1;
                activity.loadAppointments();
                return;
            }
        }
    }
}

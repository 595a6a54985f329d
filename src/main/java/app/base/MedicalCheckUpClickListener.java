package app.base;

import android.app.DatePickerDialog;
import android.view.View;

import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;


import java.util.Calendar;

/**
 * Index 0 closes the screen, 1 opens the "from" date picker, 3 asks again for the chosen range and
 * any other index opens the "to" picker.
 */
public final class MedicalCheckUpClickListener implements View.OnClickListener {
    public final int index;
    public final MedicalCheckUpHistoryActivity activity;

    public MedicalCheckUpClickListener(MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity, int index) {
        this.index = index;
        this.activity = medicalCheckUpHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = this.activity;
        switch (this.index) {
            case 0:
                medicalCheckUpHistoryActivity.finish();
                return;
            case 1:
                // The picker opens on today's year, month and day. Calendar.get(2) is 0-based,
                // which DatePickerDialog expects.
                Calendar fromCalendar = Calendar.getInstance();
                // 2132017496 is the dialog theme resource
                DatePickerDialog fromDatePicker = new DatePickerDialog(medicalCheckUpHistoryActivity, 2132017496, new DateSetListener(medicalCheckUpHistoryActivity, 0), fromCalendar.get(1), fromCalendar.get(2), fromCalendar.get(5));
                fromDatePicker.show();
                return;
            case 3: {
                // The search icon asks again for the range now shown in the two labels.
                medicalCheckUpHistoryActivity.fetchHistory();
                return;
            }
            default:
                Calendar toCalendar = Calendar.getInstance();
                DatePickerDialog toDatePicker = new DatePickerDialog(medicalCheckUpHistoryActivity, 2132017496, new DateSetListener(medicalCheckUpHistoryActivity, 1), toCalendar.get(1), toCalendar.get(2), toCalendar.get(5));
                toDatePicker.show();
                return;
        }
    }
}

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
                int backFlag = MedicalCheckUpHistoryActivity.DEFAULT_FLAG;
                medicalCheckUpHistoryActivity.finish();
                return;
            case 1:
                int fromFlag = MedicalCheckUpHistoryActivity.DEFAULT_FLAG;
                // The picker opens on today's year, month and day. Calendar.get(2) is 0-based,
                // which DatePickerDialog expects.
                Calendar calendar = Calendar.getInstance();
                // 2132017496 is the dialog theme resource
                DatePickerDialog datePickerDialog = new DatePickerDialog(medicalCheckUpHistoryActivity, 2132017496, new DateSetListener(medicalCheckUpHistoryActivity, 0), calendar.get(1), calendar.get(2), calendar.get(5));
                datePickerDialog.show();
                return;
            case 3: {
                // The search icon asks again for the range now shown in the two labels.
                medicalCheckUpHistoryActivity.fetchHistory();
                return;
            }
            default:
                int toFlag = MedicalCheckUpHistoryActivity.DEFAULT_FLAG;
                Calendar calendar2 = Calendar.getInstance();
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(medicalCheckUpHistoryActivity, 2132017496, new DateSetListener(medicalCheckUpHistoryActivity, 1), calendar2.get(1), calendar2.get(2), calendar2.get(5));
                datePickerDialog2.show();
                return;
        }
    }
}

package app.base;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.meldetia.user.activities.AppointmentHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * kind 0 sets the end date shown in secondText (the "to" label). Any other kind sets the start date
 * shown in firstText (the "from" label). Start and end are not checked against each other.
 */
public final class HistoryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final AppointmentHistoryActivity activity;

    public HistoryDateSetListener(AppointmentHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public void onDateSet(DatePicker picker, int year, int month, int day) {
        AppointmentHistoryActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                // month is zero-based from the picker, as Calendar.set expects. The time of day
                // stays at now, but only the date part is formatted.
                calendar.set(year, month, day);
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                // Locale.ENGLISH keeps month names and digits fixed whatever the device locale.
                // For example, day 5 with month 2 displays as "05 Mar" followed by the year.
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                activity.getBinding().secondText.setText(format.format(time));

                Date apiTime = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(apiTime, "getTime(...)");
                // The API form for the same pick is "05/03" followed by the year, stored as
                // endDate.
                SimpleDateFormat formatApiDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                String date = formatApiDate.format(apiTime);
                Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                activity.endDate = date;
                break;
            }
            default: {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                activity.getBinding().firstText.setText(format.format(time));

                Date apiTime = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(apiTime, "getTime(...)");
                // Same API form as the end date ("dd/MM/yyyy"), stored as startDate.
                SimpleDateFormat formatApiDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                String date = formatApiDate.format(apiTime);
                Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                activity.startDate = date;
                break;
            }
        }
    }
}

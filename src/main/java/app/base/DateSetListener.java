/*
 * Turns a date picked in a DatePickerDialog into text on the medical checkup history screen.
 * Depending on its index, it writes one of two labels in the activity's binding and the matching
 * date field on the activity itself. This updates the shown range and the stored range together in
 * one callback.
 */
package app.base;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a picked date. Index 0 fills firstText and fromDate, and any other index fills secondText
 * and toDate.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final MedicalCheckUpHistoryActivity activity;
    public final int index;

    public DateSetListener(MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity, int index) {
        this.index = index;
        this.activity = medicalCheckUpHistoryActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        MedicalCheckUpHistoryActivity medicalCheckUpHistoryActivity = this.activity;
        switch (this.index) {
            case 0:
                // Calendar.getInstance starts at the current moment, and set replaces only the
                // year, month and day, so the time of day is kept. The picker's month is
                // zero-based, as Calendar expects, so it passes through unchanged.
                Calendar fromCalendar = Calendar.getInstance();
                fromCalendar.set(year, month, dayOfMonth);
                TextView fromText = medicalCheckUpHistoryActivity.getBinding().firstText;
                // Locale.ENGLISH keeps the month abbreviation and digits in English whatever the
                // device language, giving a two-digit day, a three-letter month and a four-digit
                // year.
                SimpleDateFormat fromFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date fromTime = fromCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(fromTime, "getTime(...)");
                fromText.setText(fromFormat.format(fromTime));
                // The stored string uses the same pattern as the label, so fromDate always equals
                // the shown text; changing only one of the two patterns would make them disagree.
                SimpleDateFormat fromStoredFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date fromStoredTime = fromCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(fromStoredTime, "getTime(...)");
                String fromDate = fromStoredFormat.format(fromStoredTime);
                Intrinsics.checkNotNullExpressionValue(fromDate, "format(...)");
                medicalCheckUpHistoryActivity.fromDate = fromDate;
                return;
            default:
                // Mirrors the index 0 branch for the other end of the range, writing secondText
                // and toDate.
                Calendar toCalendar = Calendar.getInstance();
                toCalendar.set(year, month, dayOfMonth);
                TextView toText = medicalCheckUpHistoryActivity.getBinding().secondText;
                SimpleDateFormat toFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date toTime = toCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(toTime, "getTime(...)");
                toText.setText(toFormat.format(toTime));
                SimpleDateFormat toStoredFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date toStoredTime = toCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(toStoredTime, "getTime(...)");
                String toDate = toStoredFormat.format(toStoredTime);
                Intrinsics.checkNotNullExpressionValue(toDate, "format(...)");
                medicalCheckUpHistoryActivity.toDate = toDate;
                return;
        }
    }
}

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
                int fromFlag = MedicalCheckUpHistoryActivity.DEFAULT_FLAG;
                Calendar calendar = Calendar.getInstance();
                // month arrives 0-based, the same convention Calendar.set uses, so it is passed
                // through unchanged. The time of day stays at the current time.
                calendar.set(year, month, dayOfMonth);
                TextView textView = medicalCheckUpHistoryActivity.getBinding().firstText;
                // Locale.ENGLISH keeps English month abbreviations whatever the device language.
                // Code that reads fromDate/toDate must parse the same "dd MMM yyyy" pattern.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                textView.setText(simpleDateFormat.format(time));
                // The stored string is formatted from the same Calendar and pattern, so it always
                // equals the text shown.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date time2 = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                String format = simpleDateFormat2.format(time2);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                medicalCheckUpHistoryActivity.fromDate = format;
                return;
            default:
                int toFlag = MedicalCheckUpHistoryActivity.DEFAULT_FLAG;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(year, month, dayOfMonth);
                TextView textView2 = medicalCheckUpHistoryActivity.getBinding().secondText;
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date time3 = calendar2.getTime();
                Intrinsics.checkNotNullExpressionValue(time3, "getTime(...)");
                textView2.setText(simpleDateFormat3.format(time3));
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date time4 = calendar2.getTime();
                Intrinsics.checkNotNullExpressionValue(time4, "getTime(...)");
                String format2 = simpleDateFormat4.format(time4);
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                medicalCheckUpHistoryActivity.toDate = format2;
                return;
        }
    }
}

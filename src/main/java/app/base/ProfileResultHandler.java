/*
 * Serves as a Function1 callback for the profile screen and always returns Unit. Modes 0 and 1
 * launch the given Intent through the activity's permissionLauncher. Any other mode reads the
 * argument as epoch milliseconds and writes that day, formatted, into dateOfBirthText.
 */
package app.base;

import android.content.Intent;

import com.meldetia.user.activities.MyProfileActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ProfileResultHandler implements Function1 {
    public final int mode;
    public final MyProfileActivity activity;

    public ProfileResultHandler(MyProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MyProfileActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                Intent intent = (Intent) obj;
                // Both launch modes fail on a null intent before anything is launched: here
                // through checkNotNullParameter, and in mode 1 through checkNotNull.
                Intrinsics.checkNotNullParameter(intent, "intent");
                activity.permissionLauncher.launch(intent);
                return unit;
            }
            case 1: {
                Intent intent = (Intent) obj;
                ActivityResultLauncher<Intent> launcher = activity.permissionLauncher;
                Intrinsics.checkNotNull(intent);
                launcher.launch(intent);
                return unit;
            }
            default: {
                Long l = (Long) obj;
                String format = activity.dateFormat;
                // The pattern comes from activity.dateFormat and is applied in the device's
                // default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                Intrinsics.checkNotNull(l);
                Date date = new Date(l.longValue());
                activity.getBinding().dateOfBirthText.setText(simpleDateFormat.format(date));
                return unit;
            }
        }
    }
}

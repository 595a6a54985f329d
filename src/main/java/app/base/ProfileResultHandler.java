package app.base;

import android.content.Intent;

import com.meldetia.user.activities.MyProfileActivity;

import X3.Unit;
import d.ActivityResultLauncher;
import k4.Function1;
import l4.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Result handler for MyProfileActivity. In modes 0 and 1 obj is an Intent. In any other mode it is
 * a Long of epoch milliseconds.
 */
public final class ProfileResultHandler implements Function1 {
    public final int mode;
    public final MyProfileActivity activity;

    public ProfileResultHandler(MyProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override public Object invoke(Object obj) {
        Unit unit = Unit.a;
        MyProfileActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                Intent intent = (Intent) obj;
                int i = MyProfileActivity.MAX_IMAGE_SIZE_PLACEHOLDER;
                Intrinsics.e(intent, "intent");
                // Modes 0 and 1 both hand the Intent to permissionLauncher. Mode 1 throws if it is
                // null.
                activity.permissionLauncher.launch(intent);
                return unit;
            }
            case 1: {
                Intent intent2 = (Intent) obj;
                ActivityResultLauncher<Intent> launcher = activity.permissionLauncher;
                Intrinsics.checkNotNull(intent2);
                launcher.launch(intent2);
                return unit;
            }
            default: {
                Long l = (Long) obj;
                int i2 = MyProfileActivity.MAX_IMAGE_SIZE_PLACEHOLDER;
                String format = activity.dateFormat;
                // The pattern comes from activity.dateFormat and uses the device's default locale.
                // A null Long throws at checkNotNull before any text is set.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                Intrinsics.checkNotNull(l);
                Date date = new Date(l.longValue());
                activity.getBinding().dateText.setText(simpleDateFormat.format(date));
                return unit;
            }
        }
    }
}

/*
 * One-argument callback bound to a SignUpActivity that either shows a picked date in the dob field
 * or forwards an Intent to the activity's image launcher, depending on the kind fixed at
 * construction.
 */
package app.base;

import android.content.Intent;

import com.meldetia.user.activities.SignUpActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every kind returns the same unit value. Kind 1 and the default branch do the same thing.
 */
public final class SignUpResultHandler implements Function1 {

    // 0 formats a picked date; other values launch the image picker intent.
    public final int kind;
    public final SignUpActivity activity;

    public SignUpResultHandler(SignUpActivity signUpActivity, int i) {
        this.kind = i;
        this.activity = signUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit.INSTANCE is returned from every branch, so Kotlin callers see a Unit result.
        Unit unit = Unit.INSTANCE;
        SignUpActivity signUpActivity = this.activity;
        switch (this.kind) {
            case 0:
                // obj holds epoch milliseconds. It is formatted with the activity's pattern in the
                // device's default time zone and locale, so the shown day depends on both.
                Long l = (Long) obj;
                DateFormat simpleDateFormat = new SimpleDateFormat(signUpActivity.datePattern);
                // l.longValue() throws NullPointerException if obj was null, and a value that is
                // not a Long fails the cast first with ClassCastException.
                String dateOfBirth = simpleDateFormat.format(new Date(l.longValue()));
                signUpActivity.getBinding().dobText.setText(dateOfBirth);
                return unit;
            case 1:
                // obj must be an Intent here; anything else throws ClassCastException.
                Intent cameraIntent = (Intent) obj;
                signUpActivity.imageLauncher.launch(cameraIntent);
                return unit;
            default:
                Intent galleryIntent = (Intent) obj;
                signUpActivity.imageLauncher.launch(galleryIntent);
                return unit;
        }
    }
}

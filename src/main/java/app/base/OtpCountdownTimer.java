package app.base;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.meldetia.user.activities.OTPActivity;
import com.meldetia.user.activities.OTPForgotActivity;
import com.meldetia.user.network.request.SignUpRequest;

import java.util.Arrays;
import java.util.Locale;

/**
 * Counts down an OTP's validity on the screen that created it. Kind 0 means the host is an
 * OTPActivity and any other value an OTPForgotActivity; a host of the wrong type throws
 * ClassCastException on the first tick.
 */
public final class OtpCountdownTimer extends CountDownTimer {

    public final int kind;
    public final BaseActivity activity;

    public OtpCountdownTimer(BaseActivity baseActivity, int i) {
        // Five minutes, ticking once per second.
        super(300000L, 1000L);
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        BaseActivity baseActivity = this.activity;
        // When time runs out, shows a snackbar with the same message string on whichever screen
        // hosts the timer.
        switch (this.kind) {
            case 0:
                SignUpRequest signUpRequest = OTPActivity.signUpRequest;
                OTPActivity oTPActivity = (OTPActivity) baseActivity;
                String string = oTPActivity.getString(2131951981);
                Snackbar.make((ConstraintLayout) oTPActivity.getBinding().root, string, Snackbar.LENGTH_LONG).show();
                break;
            default:
                String str = OTPForgotActivity.phoneNo;
                OTPForgotActivity oTPForgotActivity = (OTPForgotActivity) baseActivity;
                NestedScrollView scrollView = (NestedScrollView) oTPForgotActivity.getBinding().root;
                String string2 = oTPForgotActivity.getString(2131951981);
                Snackbar.make(scrollView, string2, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                OTPActivity oTPActivity = (OTPActivity) this.activity;
                // Ticks are ignored while the host's countDownTimer field is null.
                if (oTPActivity.countDownTimer != null) {
                    // The 300000 ms maximum fits in an int. For example, 125400 ms gives 125 s,
                    // shown as "02:05".
                    int i = ((int) millisUntilFinished) / 1000;
                    String str2 = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)}, 2));
                    ((AppCompatTextView) oTPActivity.getBinding().timerText).setText(str2);
                    Log.e("timeLeft", str2);
                    break;
                }
                break;
            default:
                OTPForgotActivity oTPForgotActivity = (OTPForgotActivity) this.activity;
                if (oTPForgotActivity.countDownTimer != null) {
                    int i2 = ((int) millisUntilFinished) / 1000;
                    String str4 = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 / 60), Integer.valueOf(i2 % 60)}, 2));
                    oTPForgotActivity.getBinding().timerText.setText(str4);
                    Log.e("timeLeft", str4);
                    break;
                }
                break;
        }
    }
}

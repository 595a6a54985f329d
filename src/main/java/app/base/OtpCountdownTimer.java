/*
 * Runs a five-minute OTP countdown for one of two screens, chosen by kind: 0 for the OTP screen
 * and any other kind for the forgot-password OTP screen, and the stored BaseActivity is cast to
 * match. Each tick writes the remaining time as minutes and seconds into that screen's timer text.
 * When the countdown finishes, a long snackbar with a string resource is shown on the screen's
 * root view.
 */
package app.base;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.meldetia.user.activities.OTPActivity;
import com.meldetia.user.activities.OTPForgotActivity;

import java.util.Arrays;
import java.util.Locale;

public final class OtpCountdownTimer extends CountDownTimer {

    public final int kind;
    /**
     * Must be an OTPActivity when kind is 0 and an OTPForgotActivity otherwise, or the casts throw
     * ClassCastException.
     */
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
        switch (this.kind) {
            case 0:
                OTPActivity otpActivity = (OTPActivity) baseActivity;
                String otpMessage = otpActivity.getString(2131951981);
                Snackbar.make(otpActivity.getBinding().root, otpMessage, Snackbar.LENGTH_LONG).show();
                break;
            default:
                OTPForgotActivity otpForgotActivity = (OTPForgotActivity) baseActivity;
                NestedScrollView scrollView = otpForgotActivity.getBinding().root;
                String otpForgotMessage = otpForgotActivity.getString(2131951981);
                Snackbar.make(scrollView, otpForgotMessage, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                OTPActivity otpActivity = (OTPActivity) this.activity;
                // Ticks update the display only while the activity still holds a timer reference.
                if (otpActivity.countDownTimer != null) {
                    // Example: 125400 ms left gives 125 seconds, and 125 / 60 = 2 with 125 % 60 =
                    // 5, shown as "02:05".
                    int seconds = ((int) millisUntilFinished) / 1000;
                    String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
                    otpActivity.getBinding().timerText.setText(timeLeft);
                    Log.e("timeLeft", timeLeft);
                    break;
                }
                break;
            default:
                OTPForgotActivity otpForgotActivity = (OTPForgotActivity) this.activity;
                // Same check and formatting as the OTP screen, written to the forgot-password
                // screen's timer text.
                if (otpForgotActivity.countDownTimer != null) {
                    int seconds = ((int) millisUntilFinished) / 1000;
                    String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
                    otpForgotActivity.getBinding().timerText.setText(timeLeft);
                    Log.e("timeLeft", timeLeft);
                    break;
                }
                break;
        }
    }
}

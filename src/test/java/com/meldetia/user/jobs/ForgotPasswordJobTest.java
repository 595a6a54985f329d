package com.meldetia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.ForgotPasswordActivity;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.activities.OTPForgotActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J5 request a reset code, J6 reset the password with it (and resend). */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Rule
    public StandIn standIn = new StandIn();

    private static final int[] OTP_BOXES = {R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three,
            R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six};

    /** The forgot-password screen as the login screen's "forgot password" text opens it. */
    private ForgotPasswordActivity openForgotPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lbl_forgot_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
    }

    /** J5: asks a code for the phone number; the OTP screen opens. */
    private OTPForgotActivity requestCode(String phone) {
        ForgotPasswordActivity forgot = openForgotPassword();
        ((TextView) forgot.findViewById(R.id.et_phone)).setText(phone);
        forgot.findViewById(R.id.btn_submit).performClick();
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(forgot).getNextStartedActivity()) != null);
        assertEquals(OTPForgotActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("A verification code has been sent to " + phone + ".", ShadowToast.getTextOfLatestToast());
        return Robolectric.buildActivity(OTPForgotActivity.class, next[0]).setup().get();
    }

    private static void typeCode(OTPForgotActivity otp, String code) {
        for (int i = 0; i < 6; i++) {
            ((TextView) otp.findViewById(OTP_BOXES[i])).setText(code.substring(i, i + 1));
        }
    }

    private static void typePasswords(OTPForgotActivity otp, String password, String confirm) {
        ((TextView) otp.findViewById(R.id.et_new_password)).setText(password);
        ((TextView) otp.findViewById(R.id.et_confirm_password)).setText(confirm);
    }

    @Test
    public void resetWithTheCodeThenLogInWithTheNewPassword() {
        OTPForgotActivity otp = requestCode(StandIn.PHONE);
        typeCode(otp, standIn.server.lastCode(StandIn.PHONE));
        typePasswords(otp, "newpass9", "newpass9");
        otp.findViewById(R.id.btn_verify).performClick();

        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(otp).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next[0].getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals("Your password has been reset. Please log in with the new password.",
                ShadowToast.getTextOfLatestToast());
        assertTrue(otp.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(StandIn.PHONE);
        ((TextView) login.findViewById(R.id.et_password)).setText("newpass9");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] main = new Intent[1];
        StandIn.waitFor(() -> (main[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    }

    @Test
    public void emptyPhoneShowsTheFieldErrorAndUnknownPhoneTheServersMessage() {
        ForgotPasswordActivity forgot = openForgotPassword();
        forgot.findViewById(R.id.btn_submit).performClick();
        assertEquals("This field is required", ((TextInputLayout) forgot.findViewById(R.id.til_phone)).getError());
        assertFalse(ShadowDialog.getShownDialogs().contains(forgot.progressDialog));

        ((TextView) forgot.findViewById(R.id.et_phone)).setText("09000000000");
        assertNull(((TextInputLayout) forgot.findViewById(R.id.til_phone)).getError());
        forgot.findViewById(R.id.btn_submit).performClick();
        assertTrue(forgot.progressDialog.isShowing());
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != forgot.progressDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This phone number is not registered.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(forgot.progressDialog.isShowing());
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void missingOrMismatchedNewPasswordSendsNothing() {
        OTPForgotActivity otp = requestCode(StandIn.PHONE);
        typeCode(otp, standIn.server.lastCode(StandIn.PHONE));
        typePasswords(otp, "newpass9", "");
        otp.findViewById(R.id.btn_verify).performClick();
        assertEquals("This field is required",
                ((TextInputLayout) otp.findViewById(R.id.til_confirm_password)).getError());

        typePasswords(otp, "newpass9", "newpass8");
        assertNull(((TextInputLayout) otp.findViewById(R.id.til_confirm_password)).getError());
        otp.findViewById(R.id.btn_verify).performClick();
        assertEquals("Password Mismatch!", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().contains(otp.loadingDialog));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void resendIssuesANewCodeAndRestartsTheCountdown() {
        OTPForgotActivity otp = requestCode(StandIn.PHONE);
        String first = standIn.server.lastCode(StandIn.PHONE);
        TextView countdown = otp.findViewById(R.id.txt_countdown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String afterTenSeconds = countdown.getText().toString();
        assertTrue(afterTenSeconds, afterTenSeconds.startsWith("04:"));

        otp.findViewById(R.id.txt_resend).performClick();
        // The countdown starts again from five minutes (mm:ss compares as text).
        StandIn.waitFor(() -> countdown.getText().toString().compareTo(afterTenSeconds) > 0);
        assertNotEquals(first, standIn.server.lastCode(StandIn.PHONE));
    }
}

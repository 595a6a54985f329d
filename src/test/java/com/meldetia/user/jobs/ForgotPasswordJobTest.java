/*
 * Covers the password reset journey from the login screen: asking for a code by phone number,
 * entering that code with a new password, the field checks, and resending the code. requestCode
 * builds the forgot-password screen through openForgotPassword, submits the phone, and returns the
 * OTP screen built from the intent that submission started. Tests read the code the server last
 * issued for a phone through standIn.server.lastCode. Each screen is built from the intent the
 * previous one started, so a step can only run after the previous request has been answered.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.typeCode;
import static com.meldetia.user.jobs.Screens.waitForNextStarted;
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

/** Request a reset code, reset the password with it (and resend). */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The forgot-password screen as the login screen's "forgot password" text opens it. */
    private ForgotPasswordActivity openForgotPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lbl_forgot_password).performClick();
        return follow(login, ForgotPasswordActivity.class);
    }

    /** Asks a code for the phone number; the OTP screen opens. */
    private OTPForgotActivity requestCode(String phone) {
        ForgotPasswordActivity forgot = openForgotPassword();
        ((TextView) forgot.findViewById(R.id.et_phone)).setText(phone);
        forgot.findViewById(R.id.btn_submit).performClick();
        // The OTP screen is started only after the server answers, so the started intent is
        // awaited. The toast names the phone exactly as it was typed.
        Intent next = waitForNextStarted(forgot);
        assertEquals(OTPForgotActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A verification code has been sent to " + phone + ".", ShadowToast.getTextOfLatestToast());
        return Robolectric.buildActivity(OTPForgotActivity.class, next).setup().get();
    }

    private static void typePasswords(OTPForgotActivity otp, String password, String confirm) {
        ((TextView) otp.findViewById(R.id.et_new_password)).setText(password);
        ((TextView) otp.findViewById(R.id.et_confirm_password)).setText(confirm);
    }

    @Test
    public void resetWithTheCodeThenLogInWithTheNewPassword() {
        OTPForgotActivity otp = requestCode(StandIn.PHONE);
        // The code is taken from the server for that phone, so the test enters the code actually
        // issued.
        typeCode(otp, standIn.server.lastCode(StandIn.PHONE));
        typePasswords(otp, "newpass9", "newpass9");
        otp.findViewById(R.id.btn_verify).performClick();

        Intent next = waitForNextStarted(otp);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Only the two task flags are masked and compared, so any other flags do not matter.
        // Together they clear the back stack before the login screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals("Your password has been reset. Please log in with the new password.",
                ShadowToast.getTextOfLatestToast());
        assertTrue(otp.isFinishing());

        // Logging in with the new password through the intent that was started shows the change
        // took effect.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(StandIn.PHONE);
        ((TextView) login.findViewById(R.id.et_password)).setText("newpass9");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), waitForNextStarted(login).getComponent().getClassName());
    }

    @Test
    public void emptyPhoneShowsTheFieldErrorAndUnknownPhoneTheServersMessage() {
        ForgotPasswordActivity forgot = openForgotPassword();
        // With an empty phone, validation sets the field error and the progress dialog never
        // shows, which means no request was sent.
        forgot.findViewById(R.id.btn_submit).performClick();
        assertEquals("This field is required", ((TextInputLayout) forgot.findViewById(R.id.til_phone)).getError());
        assertFalse(ShadowDialog.getShownDialogs().contains(forgot.progressDialog));

        ((TextView) forgot.findViewById(R.id.et_phone)).setText("09000000000");
        // Typing clears the error at once, before any submit.
        assertNull(((TextInputLayout) forgot.findViewById(R.id.til_phone)).getError());
        forgot.findViewById(R.id.btn_submit).performClick();
        // The progress dialog is showing while the request is in flight; the error dialog then
        // replaces it and it is dismissed.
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
        // The empty confirm field fails the required check. A mismatch passes that check and is
        // reported only by a toast.
        typePasswords(otp, "newpass9", "");
        otp.findViewById(R.id.btn_verify).performClick();
        assertEquals("This field is required",
                ((TextInputLayout) otp.findViewById(R.id.til_confirm_password)).getError());

        typePasswords(otp, "newpass9", "newpass8");
        assertNull(((TextInputLayout) otp.findViewById(R.id.til_confirm_password)).getError());
        otp.findViewById(R.id.btn_verify).performClick();
        assertEquals("Password Mismatch!", ShadowToast.getTextOfLatestToast());

        // Idling runs any posted work, so a missing loading dialog and no started activity show
        // that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().contains(otp.loadingDialog));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void resendIssuesANewCodeAndRestartsTheCountdown() {
        OTPForgotActivity otp = requestCode(StandIn.PHONE);
        String first = standIn.server.lastCode(StandIn.PHONE);
        TextView countdown = otp.findViewById(R.id.txt_countdown);
        // Ten seconds of looper time bring the five-minute countdown to 04:50, so its text starts
        // with "04:".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String afterTenSeconds = countdown.getText().toString();
        assertTrue(afterTenSeconds, afterTenSeconds.startsWith("04:"));

        otp.findViewById(R.id.txt_resend).performClick();
        // The countdown starts again from five minutes (mm:ss compares as text).
        StandIn.waitFor(() -> countdown.getText().toString().compareTo(afterTenSeconds) > 0);
        // Resending makes the server issue a new code, different from the first.
        assertNotEquals(first, standIn.server.lastCode(StandIn.PHONE));
    }
}

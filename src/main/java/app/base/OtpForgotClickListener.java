/*
 * Handles the forgot-password OTP screen's buttons: kind 0 closes the screen and any other kind
 * shows the loading dialog and asks the view model to validate a forgot-password request built
 * from the phone number held in a static field of the activity.
 */
package app.base;

import android.app.Dialog;
import android.view.View;

import app.core.ForgotPasswordViewModel;

import com.meldetia.user.activities.OTPForgotActivity;
import com.meldetia.user.network.request.ForgotPasswordValidateRequest;

public final class OtpForgotClickListener implements View.OnClickListener {

    public final int kind;
    public final OTPForgotActivity activity;

    public OtpForgotClickListener(OTPForgotActivity otpForgotActivity, int i) {
        this.kind = i;
        this.activity = otpForgotActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OTPForgotActivity otpForgotActivity = this.activity;
        switch (this.kind) {
            case 0:
                otpForgotActivity.finish();
                break;
            default:
                otpForgotActivity.getBinding();
                String userName = OTPForgotActivity.phoneNo;
                // No request is made while no phone number is stored.
                if (userName != null) {
                    // A failure while showing the dialog is ignored so validation still starts.
                    try {
                        Dialog dialog = otpForgotActivity.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    ((ForgotPasswordViewModel) otpForgotActivity.viewModel.getValue()).validateForgotPassword(new ForgotPasswordValidateRequest(userName));
                    break;
                }
                break;
        }
    }
}

/*
 * Handles taps on the OTP screen: action 0 closes it, and any other value shows the progress
 * dialog and submits the shared sign-up request through the sign-up view model. The request is
 * read from a static field on the activity, so it must be set before the tap. When that field is
 * null, the method returns without sending anything.
 */
package app.base;

import android.app.Dialog;
import android.view.View;

import app.core.SignUpViewModel;
import com.meldetia.user.activities.OTPActivity;
import com.meldetia.user.network.request.SignUpRequest;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final OTPActivity activity;

    public OtpClickListener(OTPActivity otpActivity, int action) {
        this.action = action;
        this.activity = otpActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPActivity otpActivity = this.activity;
        switch (this.action) {
            case 0: {
                otpActivity.finish();
                return;
            }
            default: {
                otpActivity.getBinding();
                try {
                    // Any exception thrown while showing the dialog is swallowed, and the
                    // submission continues.
                    Dialog dialog = otpActivity.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception unused) {
                }
                // signUpRequest is a static field of OTPActivity, so every instance shares it.
                SignUpRequest request = OTPActivity.signUpRequest;
                if (request == null) {
                    return;
                }
                request.setOtpNo("");
                ((SignUpViewModel) otpActivity.viewModel.getValue()).signUp(request);
                return;
            }
        }
    }
}

/*
 * Handles the login screen's buttons: index 0 checks the phone and password fields and, if both
 * hold text, sends a login request; index 1 opens the forgot password screen, and any other index
 * opens sign-up. The login path reads field text from the activity's binding and shows the
 * activity's progress dialog. It then passes the request to the view model's API service with an
 * ApiResponseHandler built on that view model. Errors raised while starting the call are shown
 * through the view model's reference back to the activity.
 */
package app.base;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;
import com.meldetia.user.activities.ForgotPasswordActivity;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.activities.SignUpActivity;
import com.meldetia.user.network.request.LoginRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import app.core.LoginViewModel;
import app.network.callback.ApiResponseHandler;
import app.ui.holders.LoginBinding;

public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int index) {
        this.index = index;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean valid;
        final LoginActivity activity = this.activity;
        switch (this.index) {
            case 0:
                LoginBinding binding = activity.getBinding();
                // Only emptiness is checked, so any non-empty text, even spaces, passes.
                if (String.valueOf(binding.phoneInput.getText()).length() == 0) {
                    String message = activity.getString(R.string.forgot_password_instruction);
                    TextInputLayout phoneLayout = binding.phoneLayout;
                    phoneLayout.setError(message);
                    phoneLayout.setErrorEnabled(true);
                    valid = false;
                } else {
                    valid = true;
                }
                // This check runs even when the phone number already failed and only ever clears
                // valid, never sets it.
                if (String.valueOf(binding.passwordInput.getText()).length() == 0) {
                    String message = activity.getString(R.string.forgot_password_instruction);
                    TextInputLayout passwordLayout = binding.passwordLayout;
                    passwordLayout.setError(message);
                    passwordLayout.setErrorEnabled(true);
                    valid = false;
                }
                if (valid) {
                    try {
                        // A null dialog is skipped, and any exception from show is swallowed, so a
                        // dialog failure never stops the request.
                        Dialog dialog = activity.progressDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    // The field text is read again here rather than reused from the checks, and
                    // the device token is the activity's value at the moment of the tap.
                    LoginRequest loginRequest = new LoginRequest("", String.valueOf(binding.passwordInput.getText()), String.valueOf(binding.phoneInput.getText()), activity.deviceToken, "1");
                    LoginViewModel loginViewModel = (LoginViewModel) activity.loginViewModel.getValue();
                    try {
                        loginViewModel.apiService.login(loginRequest).enqueue(new ApiResponseHandler(9, loginViewModel));
                        return;
                    } catch (Exception e) {
                        LoginActivity loginActivity = loginViewModel.loginActivity;
                        if (loginActivity != null) {
                            loginActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                            return;
                        }
                        return;
                    }
                }
                return;
            case 1:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                return;
        }
    }
}

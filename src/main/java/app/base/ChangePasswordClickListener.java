/*
 * Handles taps on the change-password screen: action 1 validates the three password fields and
 * sends a change request, and every other action value closes the activity. Validation reads the
 * activity's binding, sets an error string on the layout of each empty field, and shows a toast
 * when the new and confirm entries differ. A valid form shows the activity's progress dialog and
 * then enqueues the request through the view model's API service, with an ApiResponseHandler of
 * kind 5 receiving the reply. If enqueueing throws, the error is shown through the activity
 * attached to the view model.
 */
package app.base;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.core.ChangePasswordViewModel;
import app.network.callback.ApiResponseHandler;
import app.ui.holders.ChangePasswordBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.activities.ChangePasswordActivity;
import com.meldetia.user.network.request.ChangePasswordRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int action) {
        this.action = action;
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        final ChangePasswordActivity changePasswordActivity = this.activity;
        switch (this.action) {
            case 0: {
                changePasswordActivity.finish();
                return;
            }
            case 1: {
                ChangePasswordBinding binding = changePasswordActivity.getBinding();
                // valid starts from the new-password check, and each later check can only clear
                // it. All checks therefore run, and every empty field gets its own error before
                // the result is used.
                boolean valid;
                TextInputEditText newPasswordInput = binding.newPasswordInput;
                // An empty field (text length 0) marks the check as failed.
                if (String.valueOf(newPasswordInput.getText()).length() == 0) {
                    valid = false;
                    String newPasswordError = changePasswordActivity.getString(2131951998);
                    TextInputLayout newPasswordLayout = binding.newPasswordLayout;
                    newPasswordLayout.setError(newPasswordError);
                    newPasswordLayout.setErrorEnabled(true);
                } else {
                    valid = true;
                }
                // The old-password field uses the same error resource, 2131951998, as the other
                // two empty-field checks.
                if (String.valueOf(binding.oldPasswordInput.getText()).length() == 0) {
                    valid = false;
                    String oldPasswordError = changePasswordActivity.getString(2131951998);
                    TextInputLayout oldPasswordLayout = binding.oldPasswordLayout;
                    oldPasswordLayout.setError(oldPasswordError);
                    oldPasswordLayout.setErrorEnabled(true);
                }
                TextInputEditText confirmPasswordInput = binding.confirmPasswordInput;
                if (String.valueOf(confirmPasswordInput.getText()).length() == 0) {
                    valid = false;
                    String confirmPasswordError = changePasswordActivity.getString(2131951998);
                    TextInputLayout confirmPasswordLayout = binding.confirmPasswordLayout;
                    confirmPasswordLayout.setError(confirmPasswordError);
                    confirmPasswordLayout.setErrorEnabled(true);
                }
                // The mismatch test runs only when both fields are non-empty, because empty ones
                // already carry a field error. For example, new "abc" with confirm "abd" gives the
                // toast and valid=false, while new "abc" with confirm "" gives only the field
                // error.
                if (String.valueOf(newPasswordInput.getText()).length() > 0 && String.valueOf(confirmPasswordInput.getText()).length() > 0 && !String.valueOf(newPasswordInput.getText()).equals(String.valueOf(confirmPasswordInput.getText()))) {
                    Toast.makeText(changePasswordActivity, "Password Mismatch!", Toast.LENGTH_SHORT).show();
                    valid = false;
                }
                if (valid) {
                    // Any exception thrown while showing the dialog is swallowed, so the request
                    // is still sent.
                    try {
                        Dialog dialog = changePasswordActivity.progressDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    String oldPassword = String.valueOf(binding.oldPasswordInput.getText());
                    String newPassword = String.valueOf(binding.newPasswordInput.getText());
                    String confirmPassword = String.valueOf(binding.confirmPasswordInput.getText());
                    // The arguments are passed in the order confirm, old, new. Keep this order if
                    // the fields change.
                    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(confirmPassword, oldPassword, newPassword);
                    ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) changePasswordActivity.viewModel.getValue();
                    try {
                        // The response is handled by an ApiResponseHandler built with kind 5 and
                        // this view model.
                        changePasswordViewModel.apiService.changePassword(changePasswordRequest).enqueue(new ApiResponseHandler(5, changePasswordViewModel));
                    } catch (Exception e) {
                        // The exception message is parsed into error data and shown with code
                        // "-1". Nothing is shown if the view model has no attached activity.
                        ChangePasswordActivity attachedActivity = changePasswordViewModel.activity;
                        if (attachedActivity != null) {
                            attachedActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                            return;
                        }
                    }
                    return;
                }
                // An invalid form returns here without sending anything.
                return;
            }
            default: {
                changePasswordActivity.finish();
                return;
            }
        }
    }
}

package app.base;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.activities.ForgotPasswordActivity;
import com.meldetia.user.network.request.ForgotPasswordValidateRequest;

import app.binding.ForgotPasswordBinding;
import app.core.ForgotPasswordViewModel;

/**
 * Handles forgot-password clicks: 0 closes the screen, and any other kind checks the phone field
 * and, if it is filled, sends the validation request.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
  public final int kind;

  public final ForgotPasswordActivity activity;

  public ForgotPasswordClickListener(ForgotPasswordActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ForgotPasswordActivity owner = activity;
    switch (kind) {
      case 0:
        owner.finish();
        break;
      default:
        ForgotPasswordBinding form = owner.getBinding();
        // An empty phone number shows a field error and sends nothing. The number format is not
        // checked here.
        if (String.valueOf(form.phoneInput.getText()).length() == 0) {
          String message = owner.getString(2131951998);
          TextInputLayout phoneLayout = form.phoneLayout;
          phoneLayout.setError(message);
          phoneLayout.setErrorEnabled(true);
        } else {
          // If the progress dialog fails to show, the error is swallowed and the request still
          // goes out.
          try {
            Dialog progressDialog = owner.progressDialog;
            if (progressDialog != null) {
              progressDialog.show();
            }
          }
          catch (Exception e) {
          }
          ((ForgotPasswordViewModel) owner.viewModel.getValue())
              .validateForgotPassword(new ForgotPasswordValidateRequest(String.valueOf(form.phoneInput.getText())));
        }
        break;
    }
  }
}

/*
 * Runs one of several screen actions when a view is clicked, chosen by an integer kind fixed at
 * construction, with target and payload meaning different things for each kind. Each branch casts
 * both objects to the types it expects, so a handler built with the wrong objects for its kind
 * fails only when clicked. Several branches hand data to the next screen through static fields,
 * which are set before startActivity or launch runs. The two OTP branches join six digit fields
 * into a code, show a dialog, then enqueue a network call. A synchronous exception while building
 * or enqueuing that call becomes an error shown on the view.
 */
package app.ui;

import app.adapter.DoctorAppointmentAdapter;
import app.base.ActionClickListener;
import app.base.BaseActivity;
import app.base.DismissDialogClickListener;
import alerts.AlertHelper;
import app.binding.OtpFormHolder;
import app.core.AccountViewModel;
import app.core.AuthResponseCallback;
import app.core.ForgotPasswordViewModel;
import app.core.SignUpCallback;
import app.core.SignUpViewModel;
import app.listener.DoctorSelectListener;
import app.network.callback.ApiResponseHandler;
import app.ui.holders.OtpForgotBinding;
import app.ui.viewholder.ItemViewHolder;
import app.ui.viewholder.SelectableViewHolder;
import views.BaseView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.activities.AppointmentDetailActivity;
import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.activities.ConfirmationAppointActivity;
import com.meldetia.user.activities.DoctorAppointmentActivity;
import com.meldetia.user.activities.FullScreenImageActivity;
import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.activities.HealthPackageDetailActivity;
import com.meldetia.user.activities.OTPActivity;
import com.meldetia.user.activities.OTPForgotActivity;
import com.meldetia.user.fragments.AccountFragment;
import com.meldetia.user.fragments.HealthFragment;
import com.meldetia.user.models.AppointmentHistoryVO;
import com.meldetia.user.models.AppointmentTimeVO;
import com.meldetia.user.models.HealthPackageVO;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.request.EmptyRequest;
import com.meldetia.user.network.request.ForgotPasswordVerifyWithOTPRequest;
import com.meldetia.user.network.request.SignUpRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import kotlin.jvm.internal.Ref;

/**
 * Its fields are final, so an instance repeats the same action on the same objects on every click.
 */
public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick; 1 to 10 have their own branches and any other value
    * takes the default branch.
    */
   public final int kind;
   /**
    * Its cast type depends on kind: an AlertDialog, an OTP form holder, a fragment, an
    * ItemViewHolder or an AppointmentTimeVO.
    */
   public final Object target;
   public final Object payload;

   /**
    * Nothing is checked here; a wrong type or null for the chosen kind surfaces only when onClick
    * runs.
    */
   public ClickHandler(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      // Any kind outside 1 to 10 falls to the default branch, which expects an ItemViewHolder
      // target and a SpecialtyDoctorVO payload.
      switch (this.kind) {
      case 1: {
         ((AlertDialog) target).dismiss();
         Intent intent = new Intent();
         // The confirmation screen returns RESULT_OK with an empty intent to whoever started it,
         // then closes.
         Activity activity = (ConfirmationAppointActivity) payload;
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
         return;
      }
      case 2: {
         OtpFormHolder form = (OtpFormHolder) target;
         OTPActivity activity = (OTPActivity) payload;
         AppCompatEditText digit1 = form.digitFirst;
         AppCompatEditText digit2 = form.digitSecond;
         AppCompatEditText digit3 = form.digitThird;
         AppCompatEditText digit4 = form.digitFourth;
         AppCompatEditText digit5 = form.digitFifth;
         AppCompatEditText digit6 = form.digitSixth;
         // Each of the six digit fields must hold at least one character; if any one is empty,
         // control falls to the error at the end of this branch.
         if (String.valueOf(digit1.getText()).length() > 0
               && String.valueOf(digit2.getText()).length() > 0
               && String.valueOf(digit3.getText()).length() > 0
               && String.valueOf(digit4.getText()).length() > 0
               && String.valueOf(digit5.getText()).length() > 0
               && String.valueOf(digit6.getText()).length() > 0) {
            // The leading empty string makes this a string join of the six texts, so the digits 1,
            // 2, 3, 4, 5, 6 give "123456".
            activity.otpCode = "" + digit1.getText() + digit2.getText() + digit3.getText() + digit4.getText()
                  + digit5.getText() + digit6.getText();
            activity.hideKeyboard();
            // Exceptions from showing the dialog are swallowed, so the request below is still
            // sent.
            try {
               Dialog dialog = activity.progressDialog;
               if (dialog != null) {
                  dialog.show();
               }
            } catch (Exception e) {
            }
            // The sign-up form comes from a static field on OTPActivity; when it is null no call
            // is made.
            SignUpRequest request = OTPActivity.signUpRequest;
            if (request != null) {
               request.setOtpNo(activity.otpCode);
               SignUpViewModel viewModel = (SignUpViewModel) activity.viewModel.getValue();
               try {
                  // The response is handled asynchronously by SignUpCallback, which is given the
                  // view model and the constant 2.
                  viewModel.apiService.signUpWithOTP(request).enqueue(new SignUpCallback(viewModel, 2));
               } catch (Exception e) {
                  // Reached only when building or enqueuing the call throws; the exception message
                  // is parsed into an error shown with code "-1".
                  BaseActivity baseView = viewModel.view;
                  if (baseView != null) {
                     ((BaseView) baseView).showError(
                           JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                  }
               }
            }
            return;
         }
         activity.showError("Please Fill your otp code.", "1");
         return;
      }
      case 3: {
         OtpForgotBinding form = (OtpForgotBinding) target;
         OTPForgotActivity activity = (OTPForgotActivity) payload;
         AppCompatEditText digit1 = form.digit1;
         AppCompatEditText digit2 = form.digit2;
         AppCompatEditText digit3 = form.digit3;
         AppCompatEditText digit4 = form.digit4;
         AppCompatEditText digit5 = form.digit5;
         AppCompatEditText digit6 = form.digit6;
         // Same six-field check as the sign-up OTP branch; the password fields are checked only
         // after it passes.
         if (String.valueOf(digit1.getText()).length() > 0
               && String.valueOf(digit2.getText()).length() > 0
               && String.valueOf(digit3.getText()).length() > 0
               && String.valueOf(digit4.getText()).length() > 0
               && String.valueOf(digit5.getText()).length() > 0
               && String.valueOf(digit6.getText()).length() > 0) {
            activity.otpCode = "" + digit1.getText() + digit2.getText() + digit3.getText() + digit4.getText()
                  + digit5.getText() + digit6.getText();
            OtpForgotBinding binding = activity.getBinding();
            TextInputEditText password = binding.password;
            boolean filled;
            // Both password checks always run, so both layouts can show their error at the same
            // time; filled ends true only if both fields have text.
            if (String.valueOf(password.getText()).length() == 0) {
               String error = activity.getString(2131951998);
               TextInputLayout passwordLayout = binding.passwordLayout;
               passwordLayout.setError(error);
               passwordLayout.setErrorEnabled(true);
               filled = false;
            } else {
               filled = true;
            }
            TextInputEditText confirmPassword = binding.confirmPassword;
            if (String.valueOf(confirmPassword.getText()).length() == 0) {
               String error = activity.getString(2131951998);
               TextInputLayout confirmPasswordLayout = binding.confirmPasswordLayout;
               confirmPasswordLayout.setError(error);
               confirmPasswordLayout.setErrorEnabled(true);
               filled = false;
            }
            // A mismatch is tested only when both fields are non-empty. For example, "abc" against
            // "abd" shows the toast and leaves valid false. If either field is empty, valid takes
            // filled, which is then false.
            boolean valid = false;
            if (String.valueOf(password.getText()).length() > 0 && String.valueOf(confirmPassword.getText()).length() > 0
                  && !String.valueOf(password.getText()).equals(String.valueOf(confirmPassword.getText()))) {
               Toast.makeText(activity, "Password Mismatch!", Toast.LENGTH_SHORT).show();
            } else {
               valid = filled;
            }
            if (valid) {
               OtpForgotBinding current = activity.getBinding();
               try {
                  Dialog dialog = activity.loadingDialog;
                  if (dialog != null) {
                     dialog.show();
                  }
               } catch (Exception e) {
               }
               // The phone number comes from a static field on OTPForgotActivity; when it is null
               // no request is built.
               String identifier = OTPForgotActivity.phoneNo;
               if (identifier != null) {
                  ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) activity.viewModel.getValue();
                  String otp = activity.otpCode;
                  String newPassword = String.valueOf(current.password.getText());
                  String confirmation = String.valueOf(current.confirmPassword.getText());
                  // Arguments follow the request constructor's order: confirmation, OTP, new
                  // password, then phone number.
                  ForgotPasswordVerifyWithOTPRequest request = new ForgotPasswordVerifyWithOTPRequest(confirmation,
                        otp, newPassword, identifier);
                  try {
                     viewModel.apiService.forgotPasswordVerifyWithOTP(request).enqueue(new AuthResponseCallback(viewModel, 1));
                  } catch (Exception e) {
                     BaseActivity baseView = viewModel.view;
                     if (baseView != null) {
                        ((BaseView) baseView).showError(
                              JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                     }
                  }
               }
            }
            return;
         }
         activity.showError("Please Fill your otp code.", "1");
         return;
      }
      // Dismisses the confirmation dialog first, then shows the loading dialog while the logout
      // call runs.
      case 4: {
         ((AlertDialog) target).dismiss();
         AccountFragment fragment = (AccountFragment) payload;
         try {
            Dialog dialog = fragment.loadingDialog;
            if (dialog != null) {
               dialog.show();
            }
         } catch (Exception e) {
         }
         AccountViewModel viewModel = (AccountViewModel) fragment.accountViewModel.getValue();
         try {
            // ApiResponseHandler is given the constant 3 and the view model; the response is
            // handled there.
            viewModel.apiService.logout(new EmptyRequest()).enqueue(new ApiResponseHandler(3, viewModel));
         } catch (Exception e) {
            AccountFragment accountView = viewModel.accountFragment;
            if (accountView != null) {
               accountView.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }
         }
         return;
      }
      case 5: {
         AccountFragment fragment = (AccountFragment) target;
         Context context = fragment.requireContext();
         // The payload is a Ref.ObjectRef, so its element is read when the click happens and the
         // UserVO held at that moment supplies the QR image.
         String qrImage = ((UserVO) ((Ref.ObjectRef) payload).element).getQrImage();
         // The static image URL must be set before the activity starts, because the new screen is
         // given nothing else.
         FullScreenImageActivity.imageUrl = qrImage;
         fragment.startActivity(new Intent(context, FullScreenImageActivity.class));
         return;
      }
      case 6: {
         // The view holder's owner may be null, in which case the click does nothing.
         AppointmentHistoryActivity activity = (AppointmentHistoryActivity) ((ItemViewHolder) target).getMOwner();
         if (activity != null) {
            AppointmentHistoryVO appointment = (AppointmentHistoryVO) payload;
            // The detail screen reads this static ID; it is launched through resultLauncher so the
            // history screen gets its result back.
            AppointmentDetailActivity.appointmentId = appointment.getVideoConsultantId();
            Intent intent = new Intent(activity, AppointmentDetailActivity.class);
            activity.resultLauncher.launch(intent);
         }
         return;
      }
      case 7: {
         AppointmentTimeVO time = (AppointmentTimeVO) target;
         // Slots that are already booked ignore the click.
         if (!time.getAlreadyBook()) {
            SelectableViewHolder holder = (SelectableViewHolder) payload;
            DoctorAppointmentAdapter adapter = (DoctorAppointmentAdapter) holder.adapter;
            // Position of the holder within its own adapter, or -1 when it is not bound
            int position = holder.getBindingAdapterPosition();
            adapter.selectedPosition = position;
            DoctorAppointmentActivity activity = (DoctorAppointmentActivity) holder.host;
            if (activity != null) {
               activity.selectedTime = time.getTime();
            }
            // Every row is rebound, so the previously selected slot is redrawn as well as the new
            // one.
            adapter.notifyDataSetChanged();
         }
         return;
      }
      case 8: {
         Context context = (HealthHotlineActivity) ((ItemViewHolder) target).getMOwner();
         if (context != null) {
            String phone = (String) payload;
            AlertHelper alertHelper = new AlertHelper(context);
            String message = context.getString(2131951987);
            AlertDialog dialog = alertHelper.create(message);
            // The dialog is shown before its buttons are looked up, so that findViewById can find
            // them in the dialog's inflated content.
            dialog.show();
            ((MaterialButton) dialog.findViewById(2131296384)).setOnClickListener(new ActionClickListener(dialog, context, phone, 1));
            ((MaterialButton) dialog.findViewById(2131296382)).setOnClickListener(new DismissDialogClickListener(dialog, 1));
         }
         return;
      }
      case 9: {
         HealthFragment fragment = (HealthFragment) ((ItemViewHolder) target).getMOwner();
         if (fragment != null) {
            HealthPackageVO healthPackage = (HealthPackageVO) payload;
            Context context = fragment.requireContext();
            // Set before startActivity, because the detail screen takes the package ID from this
            // static field.
            HealthPackageDetailActivity.packageId = healthPackage.getId();
            fragment.startActivity(new Intent(context, HealthPackageDetailActivity.class));
         }
         return;
      }
      case 10:
         // Medical check-up history items have no click action
         return;
      default: {
         // The owner must implement DoctorSelectListener; when it is null, the click does nothing.
         Object listener = ((ItemViewHolder) target).getMOwner();
         if (listener != null) {
            ((DoctorSelectListener) listener).onDoctorSelected((SpecialtyDoctorVO) payload);
         }
         return;
      }
      }
   }
}

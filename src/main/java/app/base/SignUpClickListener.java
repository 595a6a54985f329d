/*
 * Handles every button on the sign-up screen, chosen by kind: 0 and 1 open the terms and privacy
 * pages, 2 closes the screen, 3 and 4 pick the account type, 5 validates and submits the form, 6
 * offers a photo source, and any other value opens a birth-date picker. All state lives on the
 * SignUpActivity: this class reads its fields and binding and writes the account type, NRC ids and
 * the built request back to it. Failed checks appear as field errors and toasts, and only a fully
 * valid form reaches the view model.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.activities.SignUpActivity;
import com.meldetia.user.activities.WebViewActivity;
import com.meldetia.user.network.request.SignUpRequest;

import app.core.SignUpViewModel;
import core.AppContextHolder;
import app.ui.holders.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {
  public final int kind;

  public final SignUpActivity activity;

  public SignUpClickListener(SignUpActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SignUpActivity owner = activity;
    switch (kind) {
      case 0: {
        // Opens the terms page only when a URL is stored under term_condition_url; a missing or
        // empty value makes the click do nothing.
        Context context = AppContextHolder.context;
        Intrinsics.checkNotNull(context);
        // Mode 0 is the private preferences mode; both links use the same store name.
        SharedPreferences preferences = context.getSharedPreferences("jiv@k@C@rE!^&*", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        String storedUrl = preferences.getString("term_condition_url", "");
        if (!(storedUrl == null ? "" : storedUrl).equals("")) {
          Context urlContext = AppContextHolder.context;
          Intrinsics.checkNotNull(urlContext);
          SharedPreferences urlPreferences = urlContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
          Intrinsics.checkNotNullExpressionValue(urlPreferences, "getSharedPreferences(...)");
          String rereadUrl = urlPreferences.getString("term_condition_url", "");
          String url = rereadUrl != null ? rereadUrl : "";
          // Title and URL go to WebViewActivity through its static fields, which are set before
          // the activity starts so it reads the new values.
          WebViewActivity.pageTitle = owner.getString(2131952017);
          WebViewActivity.webUrl = url;
          owner.startActivity(new Intent(owner, WebViewActivity.class));
        }
        break;
      }
      case 1: {
        Context context = AppContextHolder.context;
        Intrinsics.checkNotNull(context);
        SharedPreferences preferences = context.getSharedPreferences("jiv@k@C@rE!^&*", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        // Follows the same flow as kind 0, but for the privacy_policy_url entry and with its own
        // title.
        String storedUrl = preferences.getString("privacy_policy_url", "");
        if (!(storedUrl == null ? "" : storedUrl).equals("")) {
          Context urlContext = AppContextHolder.context;
          Intrinsics.checkNotNull(urlContext);
          SharedPreferences urlPreferences = urlContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
          Intrinsics.checkNotNullExpressionValue(urlPreferences, "getSharedPreferences(...)");
          String rereadUrl = urlPreferences.getString("privacy_policy_url", "");
          String url = rereadUrl != null ? rereadUrl : "";
          WebViewActivity.pageTitle = owner.getString(2131951990);
          WebViewActivity.webUrl = url;
          owner.startActivity(new Intent(owner, WebViewActivity.class));
        }
        break;
      }
      case 2:
        owner.finish();
        break;
      case 3:
        // Account type 1 goes with a highlighted card and type 2 with the plain one; the type is
        // later copied into the request.
        owner.accountType = 1;
        owner.setCardStrokeHighlight(true);
        break;
      case 4:
        owner.accountType = 2;
        owner.setCardStrokeHighlight(false);
        break;
      case 5: {
        // Every check runs even after one fails, so all empty fields get an error at once; after
        // this first check, valid can only change to false.
        SignUpBinding binding = owner.getBinding();
        boolean valid;
        if (String.valueOf(binding.nameInput.getText()).length() == 0) {
          String message = owner.getString(2131951998);
          TextInputLayout nameLayout = binding.nameLayout;
          nameLayout.setError(message);
          nameLayout.setErrorEnabled(true);
          valid = false;
        } else {
          valid = true;
        }
        // An unticked terms box blocks the submit with a toast but marks no field.
        if (!binding.termsCheckBox.isChecked()) {
          Toast.makeText(owner, "Please agree Term & Condition and Privacy Policy!", 0).show();
          valid = false;
        }
        // NRC fields are checked only when a state is chosen; -1 means none. An NRC type of -1
        // counts as missing.
        if (owner.stateId != -1) {
          boolean nrcValid;
          // The NRC type and number are checked separately, and one toast covers either gap. For
          // example, a chosen type with an empty number shows the field error and the toast.
          if (owner.nrcTypeCode == -1) {
            valid = false;
            nrcValid = false;
          } else {
            nrcValid = true;
          }
          if (String.valueOf(binding.nrcNumberInput.getText()).length() == 0) {
            String message = owner.getString(2131951998);
            TextInputLayout nrcNumberLayout = binding.nrcNumberLayout;
            nrcNumberLayout.setError(message);
            nrcNumberLayout.setErrorEnabled(true);
            valid = false;
            nrcValid = false;
          }
          if (!nrcValid) {
            Toast.makeText(owner, "Please fill your nrc", 0).show();
          }
        }
        if (String.valueOf(binding.phoneInput.getText()).length() == 0) {
          String message = owner.getString(2131951998);
          TextInputLayout phoneLayout = binding.phoneLayout;
          phoneLayout.setError(message);
          phoneLayout.setErrorEnabled(true);
          valid = false;
        }
        TextInputEditText passwordInput = binding.passwordInput;
        // Both password fields are checked only for emptiness here; whether they match is checked
        // below.
        if (String.valueOf(passwordInput.getText()).length() == 0) {
          String message = owner.getString(2131951998);
          TextInputLayout passwordLayout = binding.passwordLayout;
          passwordLayout.setError(message);
          passwordLayout.setErrorEnabled(true);
          valid = false;
        }
        TextInputEditText confirmPasswordInput = binding.confirmPasswordInput;
        if (String.valueOf(confirmPasswordInput.getText()).length() == 0) {
          String message = owner.getString(2131951998);
          TextInputLayout confirmPasswordLayout = binding.confirmPasswordLayout;
          confirmPasswordLayout.setError(message);
          confirmPasswordLayout.setErrorEnabled(true);
          valid = false;
        }
        // A mismatch is reported only when both passwords are filled, and it blocks the submit
        // even if every other check passed. For example, "abc" and "abd" give the toast and submit
        // stays false. Two empty fields skip the toast, because valid is already false.
        boolean submit = false;
        if (String.valueOf(passwordInput.getText()).length() > 0 && String.valueOf(confirmPasswordInput.getText()).length() > 0
            && !String.valueOf(passwordInput.getText()).equals(String.valueOf(confirmPasswordInput.getText()))) {
          Toast.makeText(owner, "Password Mismatch!", 0).show();
        } else {
          submit = valid;
        }
        if (submit) {
          // If the loading dialog fails to show, the error is ignored so the request is still
          // sent.
          try {
            Dialog loadingDialog = owner.loadingDialog;
            if (loadingDialog != null) {
              loadingDialog.show();
            }
          }
          catch (Exception e) {
          }
          String nrcNumber = "";
          // With no state, township and NRC type are reset to -1 and the NRC number is sent empty,
          // so earlier picks are not submitted.
          if (owner.stateId == -1) {
            owner.townshipId = -1;
            owner.nrcTypeCode = -1;
          } else {
            nrcNumber = String.valueOf(binding.nrcNumberInput.getText());
          }
          String phone = String.valueOf(binding.phoneInput.getText());
          String name = String.valueOf(binding.nameInput.getText());
          String deviceToken = owner.deviceToken;
          String password = String.valueOf(binding.passwordInput.getText());
          String confirmPassword = String.valueOf(binding.confirmPasswordInput.getText());
          // The photo value is taken from the activity as it stands at submit time.
          String profilePhoto = owner.profileImageBase64;
          String email = String.valueOf(binding.emailInput.getText());
          // The birth date is sent as the label's text, whatever it shows when submit is pressed.
          String dateOfBirth = binding.dobText.getText().toString();
          int accountType = owner.accountType;
          String address = String.valueOf(binding.addressInput.getText());
          int stateId = owner.stateId;
          int townshipId = owner.townshipId;
          int nrcTypeCode = owner.nrcTypeCode;
          String remark = String.valueOf(binding.remarkInput.getText());
          // The request is also stored on the activity before it goes to the view model; the
          // literal arguments are the same for every sign-up.
          SignUpRequest request = owner.signUpRequest = new SignUpRequest(confirmPassword, dateOfBirth, deviceToken, "1", email, accountType, name, password, phone, profilePhoto, 1, stateId, townshipId, nrcTypeCode, nrcNumber, address, "", remark);
          ((SignUpViewModel) owner.viewModel.getValue()).signUp(request);
        }
        break;
      }
      case 6: {
        // Builds the photo-source dialog from a layout inflated with no parent.
        View dialogView = LayoutInflater.from(owner).inflate(2131492939, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the layout's own shape show; width -1 and height -2
        // are match-parent and wrap-content.
        window.setBackgroundDrawable(new ColorDrawable(owner.getColor(android.R.color.transparent)));
        window.setLayout(-1, -2);
        // The dialog is shown before its views are looked up, because an AlertDialog builds its
        // content when it is first shown.
        dialog.show();
        View closeButton = (MaterialButton) dialog.findViewById(2131296383);
        View cameraOption = (AppCompatTextView) dialog.findViewById(2131297080);
        View galleryOption = (AppCompatTextView) dialog.findViewById(2131297083);
        // Each option is wired only if it is found in the layout. Camera maps to choice kind 0 and
        // gallery to kind 1, each given this dialog so it can close it.
        if (cameraOption != null) {
          cameraOption.setOnClickListener(new SignUpChoiceListener(owner, dialog, 0));
        }
        if (galleryOption != null) {
          galleryOption.setOnClickListener(new SignUpChoiceListener(owner, dialog, 1));
        }
        if (closeButton != null) {
          closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 3));
        }
        break;
      }
      // Any unlisted kind opens the date picker. The positive button goes through a
      // SignUpResultHandler for this activity; the negative and cancel listeners are attached
      // separately.
      default: {
        // Dates are limited to today and earlier: todayInUtcMilliseconds gives today's UTC
        // midnight, and the backward validator allows days up to that point, inclusive.
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(timeInMillis));
        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build()).build();
        // The listeners are added right after show, before the user can press any picker button.
        datePicker.show(owner.getSupportFragmentManager(), "DatePicker");
        SignUpResultHandler callback = new SignUpResultHandler(owner, 0);
        IndexedCallback positiveListener = new IndexedCallback(callback, 1);
        datePicker.addOnPositiveButtonClickListener(positiveListener);
        NoOpClickListener negativeListener = new NoOpClickListener(2);
        datePicker.addOnNegativeButtonClickListener(negativeListener);
        CancelListener cancelListener = new CancelListener(1);
        datePicker.addOnCancelListener(cancelListener);
        break;
      }
    }
  }
}

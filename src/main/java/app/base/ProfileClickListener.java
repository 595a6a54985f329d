/*
 * Handles the taps on the profile editing screen, choosing the action by the index given at
 * construction. Index 0 and any unknown value close the screen, 1 and 2 set the gender, 3 opens a
 * camera or gallery chooser, 4 opens a birth date picker, and 5 validates the form and sends an
 * update. Most branches write straight into fields on the activity, such as genderSelection,
 * stateId, townshipId and nrcTypeCode. The save branch reads those same fields back, so they act
 * as the form's shared state.
 */
package app.base;

import android.app.Dialog;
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
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;
import com.meldetia.user.activities.MyProfileActivity;
import com.meldetia.user.network.request.CustomerUpdateRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import app.core.CustomerDetailViewModel;
import app.core.CustomerDetailCallback;
import app.ui.holders.ProfileFormBinding;
import views.BaseView;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final int index;
    public final MyProfileActivity activity;

    public ProfileClickListener(MyProfileActivity myProfileActivity, int index) {
        this.index = index;
        this.activity = myProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean valid;
        final MyProfileActivity myProfileActivity = this.activity;
        switch (this.index) {
            case 0:
                myProfileActivity.finish();
                return;
            case 1:
                // genderSelection 1 pairs with updateGenderSelection(true) and 2 with false; keep the two
                // values in step.
                myProfileActivity.genderSelection = 1;
                myProfileActivity.updateGenderSelection(true);
                return;
            case 2:
                myProfileActivity.genderSelection = 2;
                myProfileActivity.updateGenderSelection(false);
                return;
            case 3:
                // The layout is inflated and wrapped in an AlertDialog with a transparent,
                // full-width window. The dialog is shown before the option views are looked up
                // through it, since its content exists only after show.
                View dialogView = LayoutInflater.from(myProfileActivity).inflate(R.layout.dialog_image_picker, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(myProfileActivity);
                dialogBuilder.setView(dialogView);
                final AlertDialog pickerDialog = dialogBuilder.create();
                Window window = pickerDialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(myProfileActivity.getColor(android.R.color.transparent)));
                window.setLayout(-1, -2);
                pickerDialog.show();
                MaterialButton cancelButton = (MaterialButton) pickerDialog.findViewById(R.id.cancelButton);
                AppCompatTextView cameraOption = (AppCompatTextView) pickerDialog.findViewById(R.id.cameraOption);
                AppCompatTextView galleryOption = (AppCompatTextView) pickerDialog.findViewById(R.id.galleryOption);
                // Each view is null-checked, so a layout missing one still shows the chooser
                // without that action. Camera uses index 0 and gallery index 1 of
                // ProfileDialogClickListener.
                if (cameraOption != null) {
                    cameraOption.setOnClickListener(new ProfileDialogClickListener(myProfileActivity, pickerDialog, 0));
                }
                if (galleryOption != null) {
                    galleryOption.setOnClickListener(new ProfileDialogClickListener(myProfileActivity, pickerDialog, 1));
                }
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new DismissDialogClickListener(pickerDialog, 2));
                    return;
                }
                return;
            case 4:
                // DateValidatorPointBackward.before(today) disables days after today in UTC, so a
                // future birth date cannot be picked.
                CalendarConstraints.Builder config = new CalendarConstraints.Builder();
                long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
                config.setValidator(DateValidatorPointBackward.before(timeInMillis));
                MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(config.build()).build();
                datePicker.show(myProfileActivity.getSupportFragmentManager(), "DatePicker");
                // Only the positive button has an effect. The negative and cancel listeners do
                // nothing for the indices given, so closing the picker any other way changes
                // nothing.
                datePicker.addOnPositiveButtonClickListener(new IndexedCallback(new ProfileResultHandler(myProfileActivity, 2), 0));
                datePicker.addOnNegativeButtonClickListener(new NoOpClickListener(1));
                datePicker.addOnCancelListener(new CancelListener(0));
                return;
            case 5:
                ProfileFormBinding binding = myProfileActivity.getBinding();
                // The name and phone checks both run in one pass, so both errors can show at once;
                // valid is cleared but no check is skipped.
                if (String.valueOf(binding.nameInput.getText()).length() == 0) {
                    String message = myProfileActivity.getString(R.string.forgot_password_instruction);
                    TextInputLayout nameLayout = binding.nameLayout;
                    nameLayout.setError(message);
                    nameLayout.setErrorEnabled(true);
                    valid = false;
                } else {
                    valid = true;
                }
                if (String.valueOf(binding.phoneInput.getText()).length() == 0) {
                    String message = myProfileActivity.getString(R.string.forgot_password_instruction);
                    TextInputLayout phoneLayout = binding.phoneLayout;
                    phoneLayout.setError(message);
                    phoneLayout.setErrorEnabled(true);
                    valid = false;
                }
                // The NRC fields are required only when stateId is not -1, and a missing type code
                // sets no layout error, only the toast below. For example, stateId 3, nrcTypeCode
                // -1 and a filled number give valid and nrcComplete both false, one toast and no
                // request.
                if (myProfileActivity.stateId != -1) {
                    boolean nrcComplete;
                    if (myProfileActivity.nrcTypeCode == -1) {
                        valid = false;
                        nrcComplete = false;
                    } else {
                        nrcComplete = true;
                    }
                    if (String.valueOf(binding.nrcNumberInput.getText()).length() == 0) {
                        String message = myProfileActivity.getString(R.string.forgot_password_instruction);
                        TextInputLayout nrcNumberLayout = binding.nrcNumberLayout;
                        nrcNumberLayout.setError(message);
                        nrcNumberLayout.setErrorEnabled(true);
                        valid = false;
                        nrcComplete = false;
                    }

                    // The toast shows at most once per tap, even when both the type code and the
                    // number are missing.
                    if (!nrcComplete) {
                        Toast.makeText(myProfileActivity, "Please fill your nrc", Toast.LENGTH_SHORT).show();
                    }
                }
                if (valid) {
                    try {
                        // A null dialog is skipped and any exception from show is swallowed, so
                        // the update is still sent.
                        Dialog dialog = myProfileActivity.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    // Without a state, the NRC number is sent empty, and townshipId and
                    // nrcTypeCode are reset to -1 on the activity itself, so they stay -1 after
                    // this tap, not only in the request.
                    String nrcNumber = myProfileActivity.stateId == -1 ? "" : String.valueOf(binding.nrcNumberInput.getText());
                    if(myProfileActivity.stateId == -1) {
                        myProfileActivity.townshipId = -1;
                        myProfileActivity.nrcTypeCode = -1;
                    }
                    // The argument order must match CustomerUpdateRequest's constructor, and the
                    // date of birth is sent as the label text exactly as shown.
                    CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest(binding.dateOfBirthText.getText().toString(), String.valueOf(binding.emailInput.getText()), myProfileActivity.genderSelection, String.valueOf(binding.nameInput.getText()), myProfileActivity.profileImageBase64, myProfileActivity.stateId, myProfileActivity.townshipId, myProfileActivity.nrcTypeCode, nrcNumber);
                    CustomerDetailViewModel customerDetailViewModel = (CustomerDetailViewModel) myProfileActivity.profileViewModel.getValue();
                    try {
                        customerDetailViewModel.apiService.getCustomerUpdate(customerUpdateRequest).enqueue(new CustomerDetailCallback(customerDetailViewModel, 1));
                        return;
                    } catch (Exception e) {
                        // Only exceptions thrown while creating or queuing the call land here. The
                        // error is shown through the view model's view, cast to BaseView, with
                        // code "-1", or dropped if no view is set.
                        Object loginView = customerDetailViewModel.view;
                        if (loginView != null) {
                            ((BaseView) loginView).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                // Any index other than 0 to 5 also closes the screen, like index 0.
                myProfileActivity.finish();
                return;
        }
    }
}

/*
 * Runs the screen where a user enters a six-digit one-time code together with a new password and
 * its confirmation, and receives the outcome through the AuthView methods. onCreate checks that
 * every required child view exists, builds the OtpForgotBinding, and links the six digit boxes so
 * focus moves forward as digits are typed and back on backspace. It then attaches the form
 * watchers and click listeners, creates a non-cancellable loading dialog, registers the activity
 * as the ForgotPasswordViewModel's view and starts a countdown. Each of onSuccessResponse,
 * onLoginResponse, showError and showRetryDialog first tries to dismiss that dialog.
 * countDownTimer is shared state: onCreate starts it, onSuccessResponse cancels and replaces it,
 * and onDestroy cancels it.
 */
package com.meldetia.user.activities;

import app.core.ForgotPasswordViewModel;

import alerts.AlertHelper;

import androidx.lifecycle.ViewModelLazy;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.SuccessResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.base.BaseActivity;
import app.base.BackspaceKeyListener;
import app.base.DigitFocusWatcher;
import app.base.OtpCountdownTimer;
import app.base.OtpForgotClickListener;
import app.base.FormErrorWatcher;
import app.base.OtpForgotViewModelPartSupplier;

import app.ui.ClickHandler;

import app.ui.holders.OtpForgotBinding;

import views.AuthView;

public final class OTPForgotActivity extends BaseActivity implements AuthView {

    /**
     * Static, so one value is shared by every instance of this activity and lives on after any
     * single screen is destroyed.
     */
    public static String phoneNo;
    /**
     * Assigned once in onCreate, before setContentView; all other access goes through getBinding,
     * which throws while this is still null.
     */
    public OtpForgotBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Null until the end of onCreate, which is why every callback checks it before calling
     * dismiss.
     */
    public AlertDialog loadingDialog;
    /**
     * Always refers to the most recently started OtpCountdownTimer, because onSuccessResponse
     * cancels the old one before storing a new one and onDestroy cancels whatever is stored here.
     */
    public CountDownTimer countDownTimer;
    public String otpCode = "";

    /**
     * The constructor only builds the ViewModelLazy. The ForgotPasswordViewModel instance itself
     * is first fetched through getValue in onCreate. The OtpForgotViewModelPartSupplier with index 0 is passed
     * third, not second, so keep the argument order as written.
     */
    public OTPForgotActivity() {
        // The three suppliers share one class and the same activity, and differ only by index: 1
        // goes into the second argument slot, 0 into the third and 2 into the fourth.
        OtpForgotViewModelPartSupplier factoryProducer = new OtpForgotViewModelPartSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class),
                new OtpForgotViewModelPartSupplier(this, 1),
                factoryProducer,
                new OtpForgotViewModelPartSupplier(this, 2)
        );

    }

    /**
     * Returns the binding once onCreate has set it; earlier calls raise Kotlin's
     * uninitialized-property exception naming binding. The throw null after it never runs but
     * satisfies the compiler's need for a return or throw on every path.
     */
    public final OtpForgotBinding getBinding() {
        OtpForgotBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * On a success result, dismisses the loading dialog, shows the response message as a short
     * toast and restarts the countdown from the beginning instead of leaving the screen.
     */
    @Override
    public final void onSuccessResponse(SuccessResponse success) {
        // Any exception from dismiss is swallowed, so the toast and the timer restart still happen
        // even if the dialog cannot be closed.
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        // String.valueOf turns a null message into the literal text null instead of throwing, so a
        // response without a message still shows a toast.
        Toast.makeText(this, String.valueOf(success.getResponseMessage()), Toast.LENGTH_SHORT).show();
        // The old timer is cancelled first. Without this, both the old and the new timer would
        // keep ticking, because starting a new one does not stop the previous one.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // CountDownTimer.start returns the timer itself, so the running instance is what gets
        // stored for later cancel calls.
        this.countDownTimer = new OtpCountdownTimer(this, 1).start();
    }

    /**
     * After a login response, dismisses the dialog, toasts the message and replaces the whole task
     * with LoginActivity, so the user lands on login instead of returning to this form.
     */
    @Override
    public final void onLoginResponse(LoginResponse data) {
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        Toast.makeText(this, String.valueOf(data.getResponseMessage()), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they empty the existing
        // back stack, so Back from LoginActivity does not return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Ends this activity as well; its onDestroy then cancels the countdown.
        finish();
    }

    /**
     * Reports an error by dismissing the loading dialog and showing message under a fixed title
     * through AlertHelper; code is not read.
     */
    @Override
    public final void showError(String message, String code) {
        // A null message throws here at once, before the dialog is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        // This is a separate try block from the dismiss above, so a failure to fetch the title or
        // show the alert is swallowed without undoing the dismiss.
        try {
            // The title is a string resource referenced by its numeric id.
            String title = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            new AlertHelper(this).showMessage(title, message);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same dismiss step as showError, then asks AlertHelper for its retry prompt with
     * this activity passed in. Unlike showError, message is not null-checked here.
     */
    @Override
    public final void showRetryDialog(String message, String code) {
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            new AlertHelper(this).showRetry(this);
        } catch (Exception e) {
        }
    }

    /**
     * Each required view is looked up in turn, and missingId always holds the id being searched. If a
     * lookup returns null, control falls through to the exception at the end, which names that id.
     * Views that are only null-checked and never stored must still exist in the layout, or
     * onCreate throws.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the view is not shown until
        // setContentView below.
        View view = getLayoutInflater().inflate(2131492912, null, false);
        // Starts at the first id searched, so a missing verify button produces an error naming
        // this id.
        int missingId = 2131296385;
        MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296385);
        if (verifyButton != null) {
            // The root is the inflated view itself, cast rather than looked up, and it is passed
            // twice to the binding constructor. If the layout root is not a NestedScrollView, this
            // cast throws.
            NestedScrollView root = (NestedScrollView) view;
            missingId = 2131296500;
            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296500);
            if (confirmPasswordInput != null) {
                missingId = 2131296513;
                AppCompatEditText fifthBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296513);
                if (fifthBox != null) {
                    missingId = 2131296514;
                    AppCompatEditText fourthBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296514);
                    if (fourthBox != null) {
                        missingId = 2131296504;
                        TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296504);
                        if (newPasswordInput != null) {
                            missingId = 2131296516;
                            AppCompatEditText firstBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296516);
                            if (firstBox != null) {
                                missingId = 2131296517;
                                AppCompatEditText sixthBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296517);
                                if (sixthBox != null) {
                                    missingId = 2131296518;
                                    AppCompatEditText thirdBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296518);
                                    if (thirdBox != null) {
                                        missingId = 2131296519;
                                        AppCompatEditText secondBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296519);
                                        if (secondBox != null) {
                                            missingId = 2131296585;
                                            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296585);
                                            if (backButton != null) {
                                                missingId = 2131296587;
                                                // From here to the next stored view, each lookup
                                                // only proves the view exists; its result is thrown
                                                // away.
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296587)) != null) {
                                                    missingId = 2131296617;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296617)) != null) {
                                                        missingId = 2131296625;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296625)) != null) {
                                                            missingId = 2131296626;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296626)) != null) {
                                                                missingId = 2131296652;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296652)) != null) {
                                                                    missingId = 2131296653;
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296653)) != null) {
                                                                        missingId = 2131296972;
                                                                        TextInputLayout confirmPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296972);
                                                                        if (confirmPasswordLayout != null) {
                                                                            missingId = 2131296977;
                                                                            TextInputLayout newPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296977);
                                                                            if (newPasswordLayout != null) {
                                                                                missingId = 2131297081;
                                                                                AppCompatTextView countdownText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297081);
                                                                                if (countdownText != null) {
                                                                                    missingId = 2131297084;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297084)) != null) {
                                                                                        missingId = 2131297085;
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297085)) != null) {
                                                                                            missingId = 2131297086;
                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297086)) != null) {
                                                                                                missingId = 2131297087;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297087)) != null) {
                                                                                                    missingId = 2131297089;
                                                                                                    AppCompatTextView resendText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297089);
                                                                                                    if (resendText != null) {
                                                                                                        missingId = 2131297091;
                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297091)) != null) {
                                                                                                            // Argument order must match the
                                                                                                            // OtpForgotBinding constructor. Swapping two
                                                                                                            // views of the same type compiles but wires the
                                                                                                            // wrong widget.
                                                                                                            OtpForgotBinding forgotPasswordBinding = new OtpForgotBinding(root, verifyButton, root, confirmPasswordInput, fifthBox, fourthBox, newPasswordInput, firstBox, sixthBox, thirdBox, secondBox, backButton, confirmPasswordLayout, newPasswordLayout, countdownText, resendText);
                                                                                                            // Stored before setContentView so that every
                                                                                                            // getBinding call below succeeds.
                                                                                                            this.binding = forgotPasswordBinding;
                                                                                                            setContentView((NestedScrollView) forgotPasswordBinding.root);
                                                                                                            NestedScrollView otpContainer = (NestedScrollView) getBinding().otpContainer;
                                                                                                            // clOtp here is only the label used in the
                                                                                                            // null-check message; it is not a lookup key.
                                                                                                            Intrinsics.checkNotNullExpressionValue(otpContainer, "clOtp");
                                                                                                            // Padding is applied through the BaseActivity helper
                                                                                                            // to the scroll container taken from the binding.
                                                                                                            topAndBottomPadding(otpContainer);
                                                                                                            OtpForgotBinding digitsBinding = getBinding();
                                                                                                            // Each OTP box passes focus forward once a digit is typed
                                                                                                            AppCompatEditText firstDigit = (AppCompatEditText) digitsBinding.digit1;
                                                                                                            AppCompatEditText secondDigit = (AppCompatEditText) digitsBinding.digit2;
                                                                                                            // Watchers are attached in box order, each paired
                                                                                                            // with the box after it, so typing in box n hands
                                                                                                            // focus to box n+1, and box six ends the chain.
                                                                                                            firstDigit.addTextChangedListener(new DigitFocusWatcher(firstDigit, secondDigit, 1));
                                                                                                            AppCompatEditText thirdDigit = (AppCompatEditText) digitsBinding.digit3;
                                                                                                            secondDigit.addTextChangedListener(new DigitFocusWatcher(secondDigit, thirdDigit, 1));
                                                                                                            AppCompatEditText fourthDigit = (AppCompatEditText) digitsBinding.digit4;
                                                                                                            thirdDigit.addTextChangedListener(new DigitFocusWatcher(thirdDigit, fourthDigit, 1));
                                                                                                            AppCompatEditText fifthDigit = (AppCompatEditText) digitsBinding.digit5;
                                                                                                            fourthDigit.addTextChangedListener(new DigitFocusWatcher(fourthDigit, fifthDigit, 1));
                                                                                                            AppCompatEditText sixthDigit = (AppCompatEditText) digitsBinding.digit6;
                                                                                                            fifthDigit.addTextChangedListener(new DigitFocusWatcher(fifthDigit, sixthDigit, 1));
                                                                                                            // sixthDigit is given no successor, which ends the forward
                                                                                                            // focus chain.
                                                                                                            sixthDigit.addTextChangedListener(new DigitFocusWatcher(sixthDigit, null, 1));
                                                                                                            // Backspace on a box moves focus back to the previous one
                                                                                                            firstDigit.setOnKeyListener(new BackspaceKeyListener(firstDigit, null, 1));
                                                                                                            // firstDigit above received null as its predecessor,
                                                                                                            // matching sixthDigit's null successor. From here
                                                                                                            // on, each box is given the box before it.
                                                                                                            secondDigit.setOnKeyListener(new BackspaceKeyListener(secondDigit, firstDigit, 1));
                                                                                                            thirdDigit.setOnKeyListener(new BackspaceKeyListener(thirdDigit, secondDigit, 1));
                                                                                                            fourthDigit.setOnKeyListener(new BackspaceKeyListener(fourthDigit, thirdDigit, 1));
                                                                                                            fifthDigit.setOnKeyListener(new BackspaceKeyListener(fifthDigit, fourthDigit, 1));
                                                                                                            sixthDigit.setOnKeyListener(new BackspaceKeyListener(sixthDigit, fifthDigit, 1));
                                                                                                            // The same binding instance is read again; the back
                                                                                                            // button, two password watchers, resend view and
                                                                                                            // submit button are all attached through it.
                                                                                                            final OtpForgotBinding formBinding = getBinding();
                                                                                                            ((AppCompatImageView) formBinding.backButton).setOnClickListener(new OtpForgotClickListener(this, 0));
                                                                                                            ((TextInputEditText) formBinding.confirmPassword).addTextChangedListener(new FormErrorWatcher(formBinding, 0));
                                                                                                            ((TextInputEditText) formBinding.password).addTextChangedListener(new FormErrorWatcher(formBinding, 1));
                                                                                                            // The resend view and the back button use the same
                                                                                                            // OtpForgotClickListener class, told apart only by
                                                                                                            // index 1 here and 0 for the back button.
                                                                                                            formBinding.resendView.setOnClickListener(new OtpForgotClickListener(this, 1));
                                                                                                            // ClickHandler receives both the binding and the
                                                                                                            // activity, with the fixed first argument 3.
                                                                                                            formBinding.submitButton.setOnClickListener(new ClickHandler(3, formBinding, this));
                                                                                                            // The loading dialog is built only after every view
                                                                                                            // is wired; its style and layout are given by
                                                                                                            // resource ids.
                                                                                                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                                                                            // A non-cancellable dialog ignores Back and taps
                                                                                                            // outside it, so only an explicit dismiss, as in the
                                                                                                            // callbacks above, closes it.
                                                                                                            dialogBuilder.setCancelable(false);
                                                                                                            dialogBuilder.setView(2131492941);
                                                                                                            // Created but not shown here; from this point on,
                                                                                                            // the null checks on loadingDialog in the callbacks
                                                                                                            // pass.
                                                                                                            this.loadingDialog = dialogBuilder.create();
                                                                                                            ((ForgotPasswordViewModel) this.viewModel.getValue()).view = this;
                                                                                                            // The first countdown starts only after the view
                                                                                                            // model holds this activity as its view, as the last
                                                                                                            // setup step.
                                                                                                            this.countDownTimer = new OtpCountdownTimer(this, 1).start();
                                                                                                            // Returning here is what keeps a successful setup
                                                                                                            // from reaching the missing-view exception below.
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the id held in missingId
        // into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Cancels the countdown when the activity is destroyed so it stops ticking; the null check
     * covers a destroy that happens before a timer was ever stored.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

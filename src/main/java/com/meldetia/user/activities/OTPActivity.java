/*
 * Runs the screen where a six-digit one-time code is entered. onCreate binds the verify button,
 * six digit boxes, back button, countdown and resend views into an OtpFormHolder, chains the boxes
 * so focus moves between them, attaches click handlers, creates the progress dialog, registers
 * this activity as the SignUpViewModel's view, and starts a countdown. Results come back through
 * the SignUpView methods, and each one dismisses the progress dialog first. onSignUpSuccess
 * restarts the countdown, onLoginResult stores the returned user in shared preferences and opens
 * MainActivity, and the error callbacks show alerts. countDownTimer holds the single running
 * countdown, which is cancelled before any restart and in onDestroy.
 */
package com.meldetia.user.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.request.SignUpRequest;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.RegisterPreloadResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.response.TownshipResponse;

import app.base.BackspaceKeyListener;
import app.base.BaseActivity;
import app.base.DigitFocusWatcher;
import app.base.OtpViewModelPartSupplier;
import app.base.OtpClickListener;
import app.base.OtpCountdownTimer;
import app.core.SignUpViewModel;
import app.binding.OtpFormHolder;
import app.ui.ClickHandler;
import core.AppContextHolder;
import alerts.AlertHelper;
import views.SignUpView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OTPActivity extends BaseActivity implements SignUpView {

    /**
     * Assigned in onCreate only after every required view has been found. getBinding throws if it
     * is read earlier.
     */
    public OtpFormHolder binding;
    public String otpCode = "";
    /**
     * Null until onCreate builds it, so hideProgress does nothing before then.
     */
    public AlertDialog progressDialog;
    /**
     * The countdown that is currently running, or null before onCreate. Each sign-up success
     * replaces it with a fresh one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Creates the SignUpViewModel on the first getValue call, which happens in onCreate.
     */
    public final ViewModelLazy viewModel;

    public static SignUpRequest signUpRequest;


    public final void hideProgress() {
        // Every result and error callback calls this first. A null dialog is skipped, and a failed
        // dismiss is swallowed so the callback can carry on.
        try {
            final AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
    }

    /**
     * Hides the soft keyboard of the focused view once the code is complete.
     */
    public final void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        final View focused = this.getCurrentFocus();
        if (focused != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for no extra hide conditions.
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public final OtpFormHolder getBinding() {
        OtpFormHolder otpFormBinding = this.binding;
        if (otpFormBinding == null) {
            // This call always throws, so the throw null after it is never reached. That happens
            // when binding is read before onCreate assigns it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return otpFormBinding;
    }


    /**
     * Comes from the shared SignUpView interface; this screen only needs the dialog dismissed.
     */
    @Override
    public final void onTownshipsLoaded(final TownshipResponse townshipResponse) {
        this.hideProgress();
    }

    /**
     * Comes from the shared SignUpView interface; this screen only needs the dialog dismissed.
     */
    @Override
    public final void onPreloadDataLoaded(final RegisterPreloadResponse data) {

        this.hideProgress();
    }

    @Override
    public final void onSignUpSuccess(final SuccessResponse data) {
        this.hideProgress();
        // Duration 0 is Toast.LENGTH_SHORT. String.valueOf turns a null message into the text
        // "null" instead of failing.
        Toast.makeText(this, String.valueOf(data.getResponseMessage()), 0).show();
        // The old countdown is cancelled before a new one is stored, so the field never leaves an
        // earlier timer still running.
        final CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        // start() returns the timer itself, so the running instance is the one stored here and
        // later cancelled.
        this.countDownTimer = new OtpCountdownTimer(this, 0).start();
    }

    @Override
    public final void onLoginResult(final LoginResponse data) {
        this.hideProgress();
        final UserVO user = data.getData();
        // A response without a user only dismisses the dialog, and the activity stays on this
        // screen.
        if (user != null) {
            // Reads the application context stored in AppContextHolder. checkNotNull throws if
            // that holder was never filled.
            final Context context = AppContextHolder.context;
            Intrinsics.checkNotNull(context);
            // Mode 0 is Context.MODE_PRIVATE.
            final SharedPreferences sharedPreferences = context.getSharedPreferences("jiv@k@C@rE!^&*", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            // The user is written as a JSON string under the key login_user.
            editor.putString("login_user", new Gson().toJson(user));

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so MainActivity can read the value right away.
            editor.apply();
            final Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in its task,
            // so pressing back cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public final void showError(final String message, final String errorCode) {
        // Dismisses the dialog through hideProgress, then shows the message in an alert titled
        // from a string resource. A failure while showing the alert is swallowed.
        Intrinsics.checkNotNullParameter(message, "message");
        this.hideProgress();
        try {
            final AlertHelper alertHelper = new AlertHelper(this);
            final String title = this.getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void showRetryDialog(final String message, final String errorCode) {
        // The message and errorCode arguments are ignored. Only this activity is passed to
        // AlertHelper.showRetry.
        this.hideProgress();
        try {
            new AlertHelper(this).showRetry(this);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent, and its top view is used as the
        // ConstraintLayout root.
        final View view = getLayoutInflater().inflate(2131492911, null, false);
        // missingId follows the view being looked up, so the exception below names whichever view was
        // missing.
        int missingId = 2131296385;
        // The lookups run in the order of the ids. The first missing view breaks out of the
        // nesting and goes to the exception at the end.
        final MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296385);
        if (verifyButton != null) {
            final ConstraintLayout root = (ConstraintLayout) view;

            missingId = 2131296513;
            final AppCompatEditText fifthBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296513);
            if (fifthBox != null) {
                missingId = 2131296514;
                final AppCompatEditText fourthBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296514);
                if (fourthBox != null) {
                    missingId = 2131296516;
                    final AppCompatEditText firstBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296516);
                    if (firstBox != null) {
                        missingId = 2131296517;
                        final AppCompatEditText sixthBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296517);
                        if (sixthBox != null) {
                            missingId = 2131296518;
                            final AppCompatEditText thirdBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296518);
                            if (thirdBox != null) {
                                missingId = 2131296519;
                                final AppCompatEditText secondBox = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296519);
                                if (secondBox != null) {
                                    missingId = 2131296585;
                                    final AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296585);
                                    if (backButton != null) {
                                        missingId = 2131296587;
                                        // Some lookups, like this one, only check that the view
                                        // exists; the view is not kept in the holder.
                                        if (ViewBindings.findChildViewById(view, 2131296587) != null) {
                                            missingId = 2131296617;
                                            if (ViewBindings.findChildViewById(view, 2131296617) != null) {
                                                missingId = 2131297081;
                                                final AppCompatTextView countdownText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297081);
                                                if (countdownText != null) {
                                                    missingId = 2131297084;
                                                    if (ViewBindings.findChildViewById(view, 2131297084) != null) {
                                                        missingId = 2131297085;
                                                        if (ViewBindings.findChildViewById(view, 2131297085) != null) {
                                                            missingId = 2131297086;
                                                            if (ViewBindings.findChildViewById(view, 2131297086) != null) {
                                                                missingId = 2131297087;
                                                                if (ViewBindings.findChildViewById(view, 2131297087) != null) {
                                                                    missingId = 2131297089;
                                                                    final AppCompatTextView resendText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297089);
                                                                    if (resendText != null) {
                                                                        missingId = 2131297091;
                                                                        if (ViewBindings.findChildViewById(view, 2131297091) != null) {
                                                                            // The holder is filled field by field. The root
                                                                            // layout serves as both root and otpContainer.
                                                                            final OtpFormHolder holder = new OtpFormHolder();
                                                                            holder.root = root;
                                                                            holder.submitButton = verifyButton;
                                                                            holder.otpContainer = root;
                                                                            holder.digitFifth = fifthBox;
                                                                            holder.digitFourth = fourthBox;
                                                                            holder.digitFirst = firstBox;
                                                                            holder.digitSixth = sixthBox;
                                                                            holder.digitThird = thirdBox;
                                                                            holder.digitSecond = secondBox;
                                                                            holder.backButton = backButton;
                                                                            holder.timerText = countdownText;
                                                                            holder.resendView = resendText;
                                                                            this.binding = holder;
                                                                            this.setContentView((ConstraintLayout) this.getBinding().root);
                                                                            final ConstraintLayout otpContainer = (ConstraintLayout) this.getBinding().otpContainer;
                                                                            Intrinsics.checkNotNullExpressionValue(otpContainer, "clOtp");
                                                                            // The container gets the BaseActivity top and bottom
                                                                            // padding before the listeners are attached.
                                                                            this.topAndBottomPadding(otpContainer);
                                                                            final OtpFormHolder digitsBinding = this.getBinding();
                                                                            // each digit box moves focus forward when filled and back on delete
                                                                            final AppCompatEditText firstDigit = (AppCompatEditText) digitsBinding.digitFirst;
                                                                            final AppCompatEditText secondDigit = (AppCompatEditText) digitsBinding.digitSecond;

                                                                            // The text watchers chain from the first box to the
                                                                            // sixth, each pointing at the next box. The sixth
                                                                            // gets null because no box follows it.
                                                                            firstDigit.addTextChangedListener(new DigitFocusWatcher(firstDigit, secondDigit, 0));
                                                                            final AppCompatEditText thirdDigit = (AppCompatEditText) digitsBinding.digitThird;

                                                                            secondDigit.addTextChangedListener(new DigitFocusWatcher(secondDigit, thirdDigit, 0));
                                                                            final AppCompatEditText fourthDigit = (AppCompatEditText) digitsBinding.digitFourth;

                                                                            thirdDigit.addTextChangedListener(new DigitFocusWatcher(thirdDigit, fourthDigit, 0));
                                                                            final AppCompatEditText fifthDigit = (AppCompatEditText) digitsBinding.digitFifth;

                                                                            fourthDigit.addTextChangedListener(new DigitFocusWatcher(fourthDigit, fifthDigit, 0));
                                                                            final AppCompatEditText sixthDigit = (AppCompatEditText) digitsBinding.digitSixth;

                                                                            fifthDigit.addTextChangedListener(new DigitFocusWatcher(fifthDigit, sixthDigit, 0));
                                                                            sixthDigit.addTextChangedListener(new DigitFocusWatcher(sixthDigit, null, 0));
                                                                            // The key listeners chain the other way, each
                                                                            // pointing at the box before it. The first box gets
                                                                            // null because no box precedes it.
                                                                            firstDigit.setOnKeyListener(new BackspaceKeyListener(firstDigit, null, 0));
                                                                            secondDigit.setOnKeyListener(new BackspaceKeyListener(secondDigit, firstDigit, 0));
                                                                            thirdDigit.setOnKeyListener(new BackspaceKeyListener(thirdDigit, secondDigit, 0));
                                                                            fourthDigit.setOnKeyListener(new BackspaceKeyListener(fourthDigit, thirdDigit, 0));
                                                                            fifthDigit.setOnKeyListener(new BackspaceKeyListener(fifthDigit, fourthDigit, 0));
                                                                            sixthDigit.setOnKeyListener(new BackspaceKeyListener(sixthDigit, fifthDigit, 0));
                                                                            // The back and resend views use the same
                                                                            // OtpClickListener type with different numbers. The
                                                                            // verify button's handler receives both the holder
                                                                            // and this activity.
                                                                            final OtpFormHolder buttonsBinding = this.getBinding();
                                                                            ((AppCompatImageView) buttonsBinding.backButton).setOnClickListener(new OtpClickListener(this, 0));
                                                                            ((AppCompatTextView) buttonsBinding.resendView).setOnClickListener(new OtpClickListener(this, 1));
                                                                            ((MaterialButton) buttonsBinding.submitButton).setOnClickListener(new ClickHandler(2, buttonsBinding, this));

                                                                            // non-cancelable progress dialog with a custom layout
                                                                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                                            dialogBuilder.setCancelable(false);
                                                                            dialogBuilder.setView(2131492941);
                                                                            // This is the same non-cancelable dialog that
                                                                            // hideProgress dismisses in every callback.
                                                                            this.progressDialog = dialogBuilder.create();
                                                                            ((SignUpViewModel) this.viewModel.getValue()).view = this;

                                                                            // The first countdown starts as soon as the screen
                                                                            // is built. onSignUpSuccess cancels it and replaces
                                                                            // it.
                                                                            this.countDownTimer = new OtpCountdownTimer(this, 0).start();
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
        // Reached only when one of the fourteen lookups returned null. getResourceName turns the
        // recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public OTPActivity() {
        final OtpViewModelPartSupplier factoryProducer = new OtpViewModelPartSupplier(this, 0);
        // Following the ViewModelLazy parameter order, supplier 1 provides the store, supplier 0
        // the factory and supplier 2 the creation extras. All three are bound to this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new OtpViewModelPartSupplier(this, 1), factoryProducer, new OtpViewModelPartSupplier(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking on after the screen is gone. The field still
        // refers to the cancelled timer.
        final CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }
    }
}

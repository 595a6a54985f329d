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

/**
 * Forgot-password OTP screen. It binds its views in onCreate and runs a countdown that starts on
 * entry and restarts after each success response. It also receives the AuthView callbacks from
 * ForgotPasswordViewModel once it registers itself as that ViewModel's view.
 */
public final class OTPForgotActivity extends BaseActivity implements AuthView {

    public static String userName;
    public OtpForgotBinding binding;
    public final ViewModelLazy viewModel;
    public AlertDialog loadingDialog;
    public CountDownTimer countDownTimer;
    public String otpCode = "";

    /**
     * The constructor only builds the ViewModelLazy. The ForgotPasswordViewModel instance itself
     * is first fetched through getValue in onCreate. The OtpForgotViewModelPartSupplier with index 0 is passed
     * third, not second, so keep the argument order as written.
     */
    public OTPForgotActivity() {
        OtpForgotViewModelPartSupplier vm = new OtpForgotViewModelPartSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class),
                new OtpForgotViewModelPartSupplier(this, 1),
                vm,
                new OtpForgotViewModelPartSupplier(this, 2)
        );

    }

    /**
     * Fails fast if called before onCreate has assigned binding. The Kotlin intrinsic throws
     * UninitializedPropertyAccessException, so the following throw null is never reached.
     */
    public final OtpForgotBinding getBinding() {
        OtpForgotBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * All dialog, toast and timer work here runs on the calling thread, so the ViewModel must call
     * this from the main thread.
     */
    @Override
    public final void onSuccessResponse(SuccessResponse success) {
        // Dismissal is wrapped so that a failure to dismiss still lets the toast show and the
        // countdown restart.
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(this, String.valueOf(success.getResponseMessage()), Toast.LENGTH_SHORT).show();
        // The running timer is cancelled before a new one starts. Otherwise two countdowns would
        // run at once and both would tick the screen.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = new OtpCountdownTimer(this, 1).start();
    }

    /**
     * Ends the reset flow by opening LoginActivity as a fresh task.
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
        // CLEAR_TASK together with NEW_TASK discards every activity in the current task, so Back
        // from LoginActivity cannot return to this screen or the ones before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * message must be non-null, because the intrinsic throws NullPointerException otherwise. code
     * is ignored here. Any failure while building or showing the alert is swallowed, so an error
     * never crashes the screen.
     */
    @Override
    public final void showError(String message, String code) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            String string = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            new AlertHelper(this).showMessage(string, message);
        } catch (Exception e) {
        }
    }

    /**
     * Both message and code are ignored. Only a retry prompt bound to this activity is shown.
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
     * Each required view is looked up in turn, and i always holds the id being searched. If a
     * lookup returns null, control falls through to the exception at the end, which names that id.
     * Views that are only null-checked and never stored must still exist in the layout, or
     * onCreate throws.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching, because setContentView attaches the root
        // below.
        View inflate = getLayoutInflater().inflate(2131492912, null, false);
        int i = 2131296385;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296385);
        if (materialButton != null) {
            // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
            // The same root is passed twice to the binding, so root and otpContainer are one view.
            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
            i = 2131296500;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131296500);
            if (textInputEditText != null) {
                i = 2131296513;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296513);
                if (appCompatEditText != null) {
                    i = 2131296514;
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296514);
                    if (appCompatEditText2 != null) {
                        i = 2131296504;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131296504);
                        if (textInputEditText2 != null) {
                            i = 2131296516;
                            AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296516);
                            if (appCompatEditText3 != null) {
                                i = 2131296517;
                                AppCompatEditText appCompatEditText4 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296517);
                                if (appCompatEditText4 != null) {
                                    i = 2131296518;
                                    AppCompatEditText appCompatEditText5 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296518);
                                    if (appCompatEditText5 != null) {
                                        i = 2131296519;
                                        AppCompatEditText appCompatEditText6 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296519);
                                        if (appCompatEditText6 != null) {
                                            i = 2131296585;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296585);
                                            if (appCompatImageView != null) {
                                                i = 2131296587;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296587)) != null) {
                                                    i = 2131296617;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296617)) != null) {
                                                        i = 2131296625;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296625)) != null) {
                                                            i = 2131296626;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296626)) != null) {
                                                                i = 2131296652;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296652)) != null) {
                                                                    i = 2131296653;
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296653)) != null) {
                                                                        i = 2131296972;
                                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296972);
                                                                        if (textInputLayout != null) {
                                                                            i = 2131296977;
                                                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296977);
                                                                            if (textInputLayout2 != null) {
                                                                                i = 2131297081;
                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297081);
                                                                                if (appCompatTextView != null) {
                                                                                    i = 2131297084;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297084)) != null) {
                                                                                        i = 2131297085;
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297085)) != null) {
                                                                                            i = 2131297086;
                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297086)) != null) {
                                                                                                i = 2131297087;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297087)) != null) {
                                                                                                    i = 2131297089;
                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297089);
                                                                                                    if (appCompatTextView2 != null) {
                                                                                                        i = 2131297091;
                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297091)) != null) {
                                                                                                            // Argument order must match the
                                                                                                            // OtpForgotBinding constructor. Swapping two
                                                                                                            // views of the same type compiles but wires the
                                                                                                            // wrong widget.
                                                                                                            OtpForgotBinding forgotPasswordBinding = new OtpForgotBinding(nestedScrollView, materialButton, nestedScrollView, textInputEditText, appCompatEditText, appCompatEditText2, textInputEditText2, appCompatEditText3, appCompatEditText4, appCompatEditText5, appCompatEditText6, appCompatImageView, textInputLayout, textInputLayout2, appCompatTextView, appCompatTextView2);
                                                                                                            this.binding = forgotPasswordBinding;
                                                                                                            setContentView((NestedScrollView) forgotPasswordBinding.root);
                                                                                                            // Because otpContainer is the root, the padding
                                                                                                            // applies to the whole screen.
                                                                                                            NestedScrollView nestedScrollView2 = (NestedScrollView) getBinding().otpContainer;
                                                                                                            Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "clOtp");
                                                                                                            topAndBottomPadding(nestedScrollView2);
                                                                                                            OtpForgotBinding binding = getBinding();
                                                                                                            // Each OTP box passes focus forward once a digit is typed
                                                                                                            AppCompatEditText otp1 = (AppCompatEditText) binding.digit1;
                                                                                                            AppCompatEditText otp2 = (AppCompatEditText) binding.digit2;
                                                                                                            otp1.addTextChangedListener(new DigitFocusWatcher(otp1, otp2, 1));
                                                                                                            AppCompatEditText otp3 = (AppCompatEditText) binding.digit3;
                                                                                                            otp2.addTextChangedListener(new DigitFocusWatcher(otp2, otp3, 1));
                                                                                                            AppCompatEditText otp4 = (AppCompatEditText) binding.digit4;
                                                                                                            otp3.addTextChangedListener(new DigitFocusWatcher(otp3, otp4, 1));
                                                                                                            AppCompatEditText otp5 = (AppCompatEditText) binding.digit5;
                                                                                                            otp4.addTextChangedListener(new DigitFocusWatcher(otp4, otp5, 1));
                                                                                                            AppCompatEditText otp6 = (AppCompatEditText) binding.digit6;
                                                                                                            otp5.addTextChangedListener(new DigitFocusWatcher(otp5, otp6, 1));
                                                                                                            // otp6 is given no successor, which ends the forward
                                                                                                            // focus chain.
                                                                                                            otp6.addTextChangedListener(new DigitFocusWatcher(otp6, null, 1));
                                                                                                            // Backspace on a box moves focus back to the previous one
                                                                                                            otp1.setOnKeyListener(new BackspaceKeyListener(otp1, null, 1));
                                                                                                            otp2.setOnKeyListener(new BackspaceKeyListener(otp2, otp1, 1));
                                                                                                            otp3.setOnKeyListener(new BackspaceKeyListener(otp3, otp2, 1));
                                                                                                            otp4.setOnKeyListener(new BackspaceKeyListener(otp4, otp3, 1));
                                                                                                            otp5.setOnKeyListener(new BackspaceKeyListener(otp5, otp4, 1));
                                                                                                            otp6.setOnKeyListener(new BackspaceKeyListener(otp6, otp5, 1));
                                                                                                            final OtpForgotBinding binding2 = getBinding();
                                                                                                            ((AppCompatImageView) binding2.backButton).setOnClickListener(new OtpForgotClickListener(this, 0));
                                                                                                            ((TextInputEditText) binding2.confirmPassword).addTextChangedListener(new FormErrorWatcher(binding2, 0));
                                                                                                            ((TextInputEditText) binding2.password).addTextChangedListener(new FormErrorWatcher(binding2, 1));
                                                                                                            binding2.resendView.setOnClickListener(new OtpForgotClickListener(this, 1));
                                                                                                            binding2.submitButton.setOnClickListener(new ClickHandler(3, binding2, this));
                                                                                                            // The loading dialog is built once and shared by
                                                                                                            // every callback. It cannot be cancelled, so only a
                                                                                                            // callback's dismiss closes it.
                                                                                                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                                                                            dialogBuilder.setCancelable(false);
                                                                                                            dialogBuilder.setView(2131492941);
                                                                                                            this.loadingDialog = dialogBuilder.create();
                                                                                                            ((ForgotPasswordViewModel) this.viewModel.getValue()).view = this;
                                                                                                            // The first countdown starts as soon as the screen
                                                                                                            // opens, before any request has been made.
                                                                                                            this.countDownTimer = new OtpCountdownTimer(this, 1).start();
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
        // Reached only when a lookup above returned null. getResourceName turns the id held in i
        // into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The timer is cancelled so it cannot tick against a destroyed activity.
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

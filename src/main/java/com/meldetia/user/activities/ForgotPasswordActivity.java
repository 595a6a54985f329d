/*
 * Runs the forgot-password request screen as the AuthView of ForgotPasswordViewModel. onCreate
 * inflates the binding, wires the back and submit clicks and the error-clearing watcher, builds
 * the loading dialog, and gives the view model this activity. The view model later calls back
 * through onSuccessResponse, onLoginResponse, showError or showRetryDialog. Each callback first
 * closes the loading dialog. Only onSuccessResponse moves on, storing the phone field in
 * OTPForgotActivity.phoneNo before starting that screen.
 */
package com.meldetia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.SuccessResponse;

import alerts.AlertHelper;

import app.base.BaseActivity;
import app.base.ErrorClearingWatcher;
import app.base.ForgotPasswordClickListener;
import app.base.ForgotPasswordViewModelPartSupplier;
import app.binding.ForgotPasswordBinding;
import app.core.ForgotPasswordViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.AuthView;

/**
 * Forgot-password screen: the user enters the phone number, ForgotPasswordViewModel asks the
 * server to send an OTP, and on success the number is handed to OTPForgotActivity, where the OTP
 * and the new password are entered.
 */
public final class ForgotPasswordActivity extends BaseActivity implements AuthView {

    public ForgotPasswordBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Non-cancelable loading dialog; ForgotPasswordClickListener shows it before the request and
     * every result callback dismisses it.
     */
    public AlertDialog progressDialog;

    public ForgotPasswordActivity() {
        // ViewModelLazy takes the class, then the store, factory and extras producers, so supplier
        // kinds 1, 0 and 2 fill those roles; nothing is built until getValue is first called.
        ForgotPasswordViewModelPartSupplier factoryProducer = new ForgotPasswordViewModelPartSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class),
                new ForgotPasswordViewModelPartSupplier(this, 1),
                factoryProducer,
                new ForgotPasswordViewModelPartSupplier(this, 2)
        );
    }

    /**
     * Throws UninitializedPropertyAccessException when read before onCreate sets binding; the
     * throw null after it is never reached but gives Java a statement that ends the method.
     */
    public final ForgotPasswordBinding getBinding() {
        ForgotPasswordBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding must be assigned before the getBinding calls that follow, or they throw.
        this.binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        topAndBottomPadding(getBinding().root);
        ForgotPasswordBinding binding = getBinding();
        binding.backButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        binding.submitButton.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        // Typing into the phone field clears the error the submit check put on its layout.
        binding.phoneInput.addTextChangedListener(new ErrorClearingWatcher(2, binding));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
        // With cancelable false, back presses and outside touches leave the dialog open, so only
        // dismissProgress closes it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(2131492941);
        this.progressDialog = dialogBuilder.create();
        ((ForgotPasswordViewModel) this.viewModel.getValue()).view = this;
    }

    /**
     * Does nothing while progressDialog is still null, and drops any exception from dismiss so
     * each callback's remaining steps still run.
     */
    public final void dismissProgress() {
        try {
            AlertDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The server has sent the OTP: the entered number goes to OTPForgotActivity through its static
     * phoneNo, which its verify and resend requests send again.
     */
    @Override
    public final void onSuccessResponse(SuccessResponse success) {
        dismissProgress();
        Toast.makeText(this, String.valueOf(success.getResponseMessage()), Toast.LENGTH_SHORT).show();
        OTPForgotActivity.phoneNo = String.valueOf(getBinding().phoneInput.getText());
        startActivity(new Intent(this, OTPForgotActivity.class));
    }

    /**
     * Only the OTP screen resets the password; this screen just closes its dialog.
     */
    @Override
    public final void onLoginResponse(LoginResponse loginResponse) {
        dismissProgress();
    }

    @Override
    public final void showError(String message, String code) {
        Intrinsics.checkNotNullParameter(message, "message");
        dismissProgress();
        try {
            // The code argument is not used; every error shows the same title above the given
            // message.
            String title = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            new AlertHelper(this).showMessage(title, message);
        } catch (Exception e) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String code) {
        // Unlike showError, this uses neither argument.
        dismissProgress();
        try {
            new AlertHelper(this).showRetry(this);
        } catch (Exception e) {
        }
    }
}

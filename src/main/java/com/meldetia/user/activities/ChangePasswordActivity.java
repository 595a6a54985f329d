/*
 * Builds a password change screen by inflating a layout, checking that every required child view
 * is present, and wrapping them in a ChangePasswordBinding. onCreate then sets up the toolbar and
 * bottom padding, and attaches a FieldErrorWatcher to each of the three password inputs. It also
 * sets click listeners on the save and cancel buttons and creates a loading dialog that the user
 * cannot dismiss. The view model is created lazily by ViewModelLazy and is handed this activity
 * through its activity field at the end of onCreate. As a BaseView, the activity exposes
 * showRetryDialog and showError, which both dismiss the loading dialog before showing an alert
 * through AlertHelper.
 */
package com.meldetia.user.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.base.ChangePasswordClickListener;
import app.base.ChangePasswordViewModelPartSupplier;
import app.base.FieldErrorWatcher;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;

import views.BaseView;

import app.ui.holders.ChangePasswordBinding;

import alerts.AlertHelper;

import kotlin.jvm.internal.Reflection;

import app.ui.holders.ToolbarBinding;

import app.core.ChangePasswordViewModel;

/**
 * ChangePasswordActivity allows users to change their account password.
 * It displays the error or success messages reported by its view model.
 */
public final class ChangePasswordActivity extends BaseActivity implements BaseView {

    /**
     * Assigned only after every required view is found in onCreate; until then it is null, and
     * getBinding returns null as well.
     */
    public ChangePasswordBinding binding;
    /**
     * ViewModelLazy takes the view model class followed by producers for the store, the factory
     * and the creation extras, so the suppliers with indexes 1, 0 and 2 fill those roles in that
     * order. The view model is created on the first getValue call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), new ChangePasswordViewModelPartSupplier(this, 1), new ChangePasswordViewModelPartSupplier(this, 0), new ChangePasswordViewModelPartSupplier(this, 2));
    /**
     * Null until onCreate completes, which is why both alert methods check it before calling
     * dismiss.
     */
    public AlertDialog progressDialog;

    /**
     * Gives other code access to the binding; it returns null if called before onCreate has
     * assigned it.
     */
    public final ChangePasswordBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the language screen, the layout is inflated without a parent and its root later
        // becomes the content view.
        View view = getLayoutInflater().inflate(2131492896, null, false);

        // Look up every required view; the id of the first missing one is reported
        int missingId = 2131296382;
        // missingId is set before each lookup, so the exception at the end reports the first view
        // whose lookup returned null.
        MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296382);
        if (secondButton != null) {
            missingId = 2131296380;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296380);
            if (firstButton != null) {
                missingId = 2131296500;
                TextInputEditText confirmInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296500);
                if (confirmInput != null) {
                    missingId = 2131296504;
                    TextInputEditText newInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296504);
                    if (newInput != null) {
                        missingId = 2131296506;
                        TextInputEditText oldInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296506);
                        if (oldInput != null) {
                            missingId = 2131296552;
                            // The guideline and the six text views checked from here are only
                            // tested for presence and are not stored in the binding.
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131296552) != null) {
                                missingId = 2131296625;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296625) != null) {
                                    missingId = 2131296626;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296626) != null) {
                                        missingId = 2131296652;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296652) != null) {
                                            missingId = 2131296653;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296653) != null) {
                                                missingId = 2131296654;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296654) != null) {
                                                    missingId = 2131296655;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296655) != null) {
                                                        // The root is cast before the three input layouts
                                                        // are checked, and it is passed to the binding
                                                        // twice, so binding.root and binding.rootView are
                                                        // the same object.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        missingId = 2131296972;
                                                        TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296972);
                                                        if (confirmLayout != null) {
                                                            missingId = 2131296977;
                                                            TextInputLayout newLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296977);
                                                            if (newLayout != null) {
                                                                missingId = 2131296979;
                                                                TextInputLayout oldLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296979);
                                                                if (oldLayout != null) {
                                                                    missingId = 2131296992;
                                                                    View toolbarView = ViewBindings.findChildViewById(view, 2131296992);
                                                                    if (toolbarView != null) {
                                                                        ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                                                                        // Argument order matters here: the constructor
                                                                        // receives the two buttons, then the confirm, new
                                                                        // and old inputs, then the root again, then the
                                                                        // matching layouts and the toolbar.
                                                                        binding = new ChangePasswordBinding(root, secondButton, firstButton,
                                                                                confirmInput, newInput, oldInput,
                                                                                root, confirmLayout, newLayout,
                                                                                oldLayout, includedToolbar);
                                                                        // Once the content view is set, setupToolbar,
                                                                        // bottomPadding and the listener setup all act on
                                                                        // views reached through the binding.
                                                                        setContentView((ConstraintLayout) binding.root);
                                                                        BaseActivity.setupToolbar((MaterialToolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
                                                                        // bottomPadding receives binding.rootView, which is
                                                                        // the same ConstraintLayout that was just set as the
                                                                        // content view.
                                                                        bottomPadding((ConstraintLayout) binding.rootView);

                                                                        ToolbarBinding toolbarBinding = (ToolbarBinding) binding.toolbarBinding;
                                                                        ((AppCompatTextView) toolbarBinding.title).setText(getString(R.string.title_change_password));
                                                                        ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new ChangePasswordClickListener(this, 0));

                                                                        ((TextInputEditText) binding.newPasswordInput).addTextChangedListener(new FieldErrorWatcher(binding, 0));
                                                                        ((TextInputEditText) binding.confirmPasswordInput).addTextChangedListener(new FieldErrorWatcher(binding, 1));
                                                                        ((TextInputEditText) binding.oldPasswordInput).addTextChangedListener(new FieldErrorWatcher(binding, 2));

                                                                        // Button click listeners

                                                                        ((MaterialButton) binding.saveButton).setOnClickListener(new ChangePasswordClickListener(this, 1));
                                                                        ((MaterialButton) binding.cancelButton).setOnClickListener(new ChangePasswordClickListener(this, 2));

                                                                        // Non-cancelable loading dialog
                                                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                                        // Because the dialog is not cancelable, back presses
                                                                        // and outside touches cannot close it, so only code
                                                                        // such as the dismiss calls in the alert methods can
                                                                        // close it.
                                                                        dialogBuilder.setCancelable(false);
                                                                        dialogBuilder.setView(R.layout.loading_layout);
                                                                        // The dialog is only created here and not shown;
                                                                        // this method never calls show on it.
                                                                        progressDialog = dialogBuilder.create();

                                                                        ((ChangePasswordViewModel) viewModel.getValue()).activity = this;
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
        // This point is reached only when a lookup returned null, and the exception names the
        // missing view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showRetryDialog(String title, String message) {
        // Dismissing the dialog sits in its own try block, so a failure there still lets the retry
        // alert below be attempted.
        try {
            AlertDialog appDialog = progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception ignored) {}

        // The retry alert is built from this activity, and any exception is swallowed, so the
        // caller never sees a failure.
        try {
            new AlertHelper(this).showRetry(this);
        } catch (Exception ignored) {}
    }

    @Override
    public final void showError(@NonNull String message, String error) {
        // Same two-step pattern as showRetryDialog: the loading dialog is dismissed first and any
        // exception is swallowed, so the error dialog is still attempted.
        try {
            // progressDialog is null before onCreate finishes, and the null check skips the
            // dismiss call in that case.
            AlertDialog appDialog = progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception ignored) {}

        try {
            // Inside this method, ChangePasswordActivity.this refers to the same object as this.
            AlertHelper alertHelper = new AlertHelper(ChangePasswordActivity.this);
            String title = getString(R.string.error_title);
            // The title text comes from the error_title string resource, and the message argument
            // becomes the body of the alert.
            alertHelper.showMessage(title, message);
        } catch (Exception ignored) {}
    }
}

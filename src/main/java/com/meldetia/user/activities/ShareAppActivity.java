/*
 * Builds a screen with a toolbar, a copy control, a share button and three text fields, then
 * requests its data through ShareAppViewModel. onCreate checks every required view, builds
 * ShareAppBinding, sets the toolbar title and navigation, and attaches one ShareButtonListener to
 * each button. It then creates and shows a non-cancellable loading dialog, gives the view model
 * this activity and enqueues getShareApp. As a BaseView, it receives failures through showError
 * and showRetryDialog, both of which try to dismiss the dialog before showing an alert.
 */
package com.meldetia.user.activities;

import app.core.ShareAppViewModel;

import alerts.AlertHelper;

import androidx.lifecycle.ViewModelLazy;

import app.ui.holders.ToolbarBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.base.BaseActivity;
import app.base.ShareButtonListener;
import app.base.ShareAppViewModelPartSupplier;

import app.ui.holders.ShareAppBinding;

import views.BaseView;

import app.network.callback.ApiResponseHandler;

import listeners.NavigationClickListener;

public final class ShareAppActivity extends BaseActivity implements BaseView {

    public static final int INITIAL_VALUE = 0;
    /**
     * Null until onCreate creates it; the null checks in showError and showRetryDialog handle
     * calls made before then.
     */
    public AlertDialog loadingDialog;
    public final ViewModelLazy viewModel;
    /**
     * Assigned once in onCreate; all other access goes through getBinding.
     */
    public ShareAppBinding binding;

    public ShareAppActivity() {
        // Uses the same lazy view model setup as the other screens, with the index 0 supplier
        // passed third as the factory producer.
        ShareAppViewModelPartSupplier factoryProducer = new ShareAppViewModelPartSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ShareAppViewModel.class),
                new ShareAppViewModelPartSupplier(this, 1),
                factoryProducer,
                new ShareAppViewModelPartSupplier(this, 2)
        );
    }
    /**
     * Returns the binding, or raises Kotlin's uninitialized-property exception naming binding
     * before onCreate has set it.
     */
    public final ShareAppBinding getBinding() {
        ShareAppBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * A null message throws at the first check; otherwise the dialog is dismissed and AlertHelper
     * shows message under a fixed title, with each step swallowing its own exceptions.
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
            String title = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            new AlertHelper(this).showMessage(title, message);
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the loading dialog, then shows AlertHelper's retry prompt with this activity;
     * message and code are not read.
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
     * Required views are looked up in order, with missingId holding the id being searched. Views that are
     * only null-checked must still exist in the layout.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492914, null, false);
        // Starts at the first id searched, so a missing copy control produces an error naming this
        // id.
        int missingId = 2131296368;
        AppCompatImageView copyButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296368);
        if (copyButton != null) {
            missingId = 2131296379;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296379);
            if (shareButton != null) {
                // The two card views and the next four views are only checked for presence; none
                // of them is stored in the binding.
                missingId = 2131296446;
                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131296446)) != null) {
                    missingId = 2131296449;
                    if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131296449)) != null) {
                        missingId = 2131296656;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296656)) != null) {
                            missingId = 2131296664;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296664)) != null) {
                                missingId = 2131296680;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296680)) != null) {
                                    missingId = 2131296685;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296685)) != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws. root appears twice in the
                                        // constructor arguments.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        missingId = 2131297003;
                                        View toolbarView = ViewBindings.findChildViewById(view, 2131297003);
                                        if (toolbarView != null) {
                                            // The included toolbar is bound through ToolbarBinding
                                            // from the root view that was just checked.
                                            ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                                            missingId = 2131297054;
                                            AppCompatTextView overviewText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297054);
                                            if (overviewText != null) {
                                                missingId = 2131297060;
                                                AppCompatTextView referralCodeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297060);
                                                if (referralCodeText != null) {
                                                    missingId = 2131297061;
                                                    AppCompatTextView referralCountText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297061);
                                                    if (referralCountText != null) {
                                                        // Argument order must match the ShareAppBinding constructor. Two
                                                        // views of the same type can be swapped without any
                                                        // compile error.
                                                        this.binding = new ShareAppBinding(root, copyButton, shareButton, root, includedToolbar, overviewText, referralCodeText, referralCountText);
                                                        // The root passed first to the binding becomes the
                                                        // content view; the binding is set one line earlier,
                                                        // so getBinding succeeds.
                                                        setContentView(getBinding().root);
                                                        BaseActivity.setupToolbar(getBinding().toolbarBinding.toolbar);
                                                        ConstraintLayout rootView = getBinding().rootView;
                                                        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
                                                        // Bottom padding is applied through the BaseActivity
                                                        // helper to the root taken from the binding.
                                                        bottomPadding(rootView);
                                                        ShareAppBinding binding = getBinding();
                                                        ToolbarBinding toolbarBinding = binding.toolbarBinding;
                                                        toolbarBinding.title.setText(getString(2131952010));
                                                        toolbarBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(11, this));
                                                        // Both buttons use ShareButtonListener with the same
                                                        // binding and activity, told apart only by index 0
                                                        // for copy and 1 for share.
                                                        binding.copyButton.setOnClickListener(new ShareButtonListener(binding, this, 0));
                                                        binding.shareButton.setOnClickListener(new ShareButtonListener(binding, this, 1));
                                                        // The dialog cannot be cancelled, so only the
                                                        // dismiss in showError or showRetryDialog closes it.
                                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                        dialogBuilder.setCancelable(false);
                                                        dialogBuilder.setView(2131492941);
                                                        // Created only after every view and listener is in
                                                        // place.
                                                        this.loadingDialog = dialogBuilder.create();
                                                        ((ShareAppViewModel) this.viewModel.getValue()).activity = this;
                                                        // Shown before the request is enqueued, so it covers
                                                        // the screen while the data loads.
                                                        try {
                                                            AlertDialog appDialog = this.loadingDialog;
                                                            if (appDialog != null) {
                                                                appDialog.show();
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                        // ViewModelLazy returns its cached instance, so this
                                                        // is the same view model that was just given this
                                                        // activity.
                                                        ShareAppViewModel shareAppViewModel = (ShareAppViewModel) this.viewModel.getValue();
                                                        try {
                                                            // ApiResponseHandler with index 11 receives the
                                                            // outcome of the call; returning here skips the
                                                            // missing-view exception at the end.
                                                            shareAppViewModel.apiService.getShareApp().enqueue(new ApiResponseHandler(11, shareAppViewModel));
                                                            return;
                                                        } catch (Exception e) {
                                                            // Only an exception thrown while building or
                                                            // enqueuing the call gets here; if the view model's
                                                            // activity is null, the method returns without
                                                            // reporting anything.
                                                            ShareAppActivity screen = shareAppViewModel.activity;
                                                            if (screen == null) {
                                                                return;
                                                            }
                                                            // The exception message goes through String.valueOf,
                                                            // so a null message becomes the text null, and is
                                                            // then parsed by getApiErrorJsonData and passed to
                                                            // showError with code -1.
                                                            screen.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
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
        // Reached only when a lookup returned null. The message names the resource id held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

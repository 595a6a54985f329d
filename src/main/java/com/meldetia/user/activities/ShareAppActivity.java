package com.meldetia.user.activities;

import app.core.ShareAppViewModel;

import dialogs.DialogBuilder;

import alerts.AlertHelper;

import lifecycle.ViewModelLazy;

import layouts.ItemBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.e_2;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import compat.AlertParams;
import compat.AppDialog;

import runtime.Intrinsics;
import runtime.Reflection;

import app.base.BaseActivity;
import app.base.ShareButtonListener;
import app.base.ShareAppLambda;

import views.BaseView;

import app.network.callback.ApiResponseHandler;

import listeners.NavigationClickListener;

import viewutils.ViewFinder;

/**
 * Share-app screen. It fetches share content from the API and wires two share actions plus toolbar
 * navigation.
 */
public final class ShareAppActivity extends BaseActivity implements BaseView {

    public static final int INITIAL_VALUE = 0;
    public AppDialog loadingDialog;
    public final ViewModelLazy viewModel;
    public e_2 binding;

    public ShareAppActivity() {
        ShareAppLambda vm = new ShareAppLambda(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ShareAppViewModel.class),
                new ShareAppLambda(this, 1),
                vm,
                new ShareAppLambda(this, 2)
        );
    }
    /**
     * Throws UninitializedPropertyAccessException if read before onCreate assigns binding. The
     * throw null after it is never reached.
     */
    public final e_2 getBinding() {
        e_2 b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * message must be non-null and code is ignored. Failures while showing the alert are
     * swallowed.
     */
    @Override
    public final void showError(String message, String code) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AppDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            String string = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            new AlertHelper(this, 16).showMessage(string, message);
        } catch (Exception e) {
        }
    }

    /**
     * message and code are ignored, and only the retry prompt is shown.
     */
    @Override
    public final void onRetry(String message, String code) {
        try {
            AppDialog appDialog = loadingDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            new AlertHelper(this, 16).showRetry(this);
        } catch (Exception e) {
        }
    }

    /**
     * Required views are looked up in order, with i holding the id being searched. Views that are
     * only null-checked must still exist in the layout.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492914, null, false);
        int i = 2131296368;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(inflate, 2131296368);
        if (appCompatImageView != null) {
            i = 2131296379;
            MaterialButton materialButton = (MaterialButton) ViewFinder.find(inflate, 2131296379);
            if (materialButton != null) {
                i = 2131296446;
                if (((MaterialCardView) ViewFinder.find(inflate, 2131296446)) != null) {
                    i = 2131296449;
                    if (((MaterialCardView) ViewFinder.find(inflate, 2131296449)) != null) {
                        i = 2131296656;
                        if (((AppCompatTextView) ViewFinder.find(inflate, 2131296656)) != null) {
                            i = 2131296664;
                            if (((AppCompatTextView) ViewFinder.find(inflate, 2131296664)) != null) {
                                i = 2131296680;
                                if (((AppCompatImageView) ViewFinder.find(inflate, 2131296680)) != null) {
                                    i = 2131296685;
                                    if (((AppCompatImageView) ViewFinder.find(inflate, 2131296685)) != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws. constraintLayout appears twice in the
                                        // constructor arguments.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        i = 2131297003;
                                        View toolbarView = ViewFinder.find(inflate, 2131297003);
                                        if (toolbarView != null) {
                                            ItemBinding toolbarBinding = ItemBinding.bind(toolbarView);
                                            i = 2131297054;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(inflate, 2131297054);
                                            if (appCompatTextView != null) {
                                                i = 2131297060;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(inflate, 2131297060);
                                                if (appCompatTextView2 != null) {
                                                    i = 2131297061;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(inflate, 2131297061);
                                                    if (appCompatTextView3 != null) {
                                                        // Argument order must match the e_2 constructor. Two
                                                        // views of the same type can be swapped without any
                                                        // compile error.
                                                        e_2 shareBinding = new e_2(constraintLayout, appCompatImageView, materialButton, constraintLayout, toolbarBinding, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                                        this.binding = shareBinding;
                                                        setContentView((ConstraintLayout) getBinding().a);
                                                        BaseActivity.setupToolbar((MaterialToolbar) ((ItemBinding) getBinding().e).toolbar);
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) getBinding().d;
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "rootView");
                                                        bottomPadding(constraintLayout2);
                                                        e_2 binding = getBinding();
                                                        ItemBinding itemBinding = (ItemBinding) binding.e;
                                                        ((AppCompatTextView) itemBinding.title).setText(getString(2131952010));
                                                        ((MaterialToolbar) itemBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(11, this));
                                                        ((AppCompatImageView) binding.b).setOnClickListener(new ShareButtonListener(binding, this, 0));
                                                        ((MaterialButton) binding.c).setOnClickListener(new ShareButtonListener(binding, this, 1));
                                                        // The dialog cannot be cancelled, so only the
                                                        // dismiss in showError or onRetry closes it.
                                                        DialogBuilder dialogBuilder = new DialogBuilder(this, 2132017478);
                                                        AlertParams alertParams = (AlertParams) dialogBuilder.params;
                                                        alertParams.cancelable = false;
                                                        alertParams.view = null;
                                                        alertParams.viewLayoutResId = 2131492941;
                                                        this.loadingDialog = dialogBuilder.create();
                                                        ((ShareAppViewModel) this.viewModel.getValue()).view = this;
                                                        getBinding();
                                                        // The dialog is shown before the request starts.
                                                        try {
                                                            AppDialog appDialog = this.loadingDialog;
                                                            if (appDialog != null) {
                                                                appDialog.show();
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                        ShareAppViewModel shareAppViewModel = (ShareAppViewModel) this.viewModel.getValue();
                                                        try {
                                                            // The request runs asynchronously, and its result
                                                            // goes to ApiResponseHandler with mode 11, not to
                                                            // this method.
                                                            shareAppViewModel.apiService.getShareApp().enqueue(new ApiResponseHandler(11, shareAppViewModel));
                                                            return;
                                                        } catch (Exception e) {
                                                            ShareAppActivity shareAppActivity = shareAppViewModel.view;
                                                            if (shareAppActivity == null) {
                                                                return;
                                                            }
                                                            shareAppActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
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
        // Reached only when a lookup returned null. The message names the resource id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

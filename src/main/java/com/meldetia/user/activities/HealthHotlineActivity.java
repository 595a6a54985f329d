/*
 * Runs the health hotline screen as the BaseView of HealthHotlineViewModel. onCreate binds the
 * layout and sets up the toolbar, whose navigation click finishes the activity. It then attaches
 * mAdapter to the list, builds the loading dialog, shows it, and enqueues the hotline request with
 * ApiResponseHandler. Every error path ends in showError or showRetryDialog, and both close the
 * dialog before showing their own alert.
 */
package com.meldetia.user.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import com.meldetia.user.R;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import alerts.AlertHelper;
import app.adapter.HomeCardAdapter;
import app.base.BaseActivity;
import app.base.HealthHotlineViewModelPartSupplier;
import app.core.HealthHotlineViewModel;
import app.network.callback.ApiResponseHandler;
import app.ui.holders.HealthHotlineBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import views.BaseView;

/**
 * Lists the health hotline numbers. ApiResponseHandler type 7 fills the title, the description,
 * the first hotline group's title and, through mAdapter, its numbers; a tapped number asks for
 * confirmation and opens the dialer (ClickHandler kind 8).
 */
public final class HealthHotlineActivity extends BaseActivity implements BaseView {
    public HealthHotlineBinding binding;
    public AlertDialog loadingDialog;
    public final HomeCardAdapter mAdapter = new HomeCardAdapter(1);
    /**
     * The producers go in as store (kind 1), factory (kind 0) and extras (kind 2); the view model
     * is made on the first getValue in onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HealthHotlineViewModel.class), new HealthHotlineViewModelPartSupplier(this, 1), new HealthHotlineViewModelPartSupplier(this, 0), new HealthHotlineViewModelPartSupplier(this, 2));

    /**
     * Throws if called before onCreate has bound the views.
     */
    public final HealthHotlineBinding getBinding() {
        HealthHotlineBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = HealthHotlineBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        BaseActivity.setupToolbar(getBinding().toolbarBinding.toolbar);
        bottomPadding(getBinding().root);
        getBinding().toolbarBinding.title.setText(getString(R.string.health_hotline));
        getBinding().toolbarBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // Rows hand this activity to ClickHandler kind 8 as the context of the call dialog.
        mAdapter.listener = this;
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's items
        // change.
        getBinding().hotlineList.setHasFixedSize(true);
        getBinding().hotlineList.setAdapter(mAdapter);
        this.loadingDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setView(R.layout.dialog_loader)
                .create();
        HealthHotlineViewModel healthHotlineViewModel = (HealthHotlineViewModel) this.viewModel.getValue();
        // Set before the request, so the callback and the failure path below reach this screen.
        healthHotlineViewModel.activity = this;
        // A failure to show the loader is dropped, so the request is still sent.
        try {
            loadingDialog.show();
        } catch (Exception ignored) {
        }
        try {
            // enqueue returns at once and the handler runs later, so the dialog stays up until a
            // callback closes it.
            healthHotlineViewModel.apiService.getHealthHotline().enqueue(new ApiResponseHandler(7, healthHotlineViewModel));
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the call land here; the message
            // is passed through getApiErrorJsonData and reported with code -1.
            showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
        }
    }

    /**
     * Does nothing if loadingDialog is still null, and drops any exception from dismiss, so the
     * error paths go on to show their alert.
     */
    public final void dismissLoadingDialog() {
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showError(String message, String code) {
        Intrinsics.checkNotNullParameter(message, "message");
        dismissLoadingDialog();
        try {
            // code is not used; the alert always shows the error_title string above the message.
            new AlertHelper(this).showMessage(getString(R.string.error_title), message);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String code) {
        // Neither argument is used; the retry alert receives this activity.
        dismissLoadingDialog();
        try {
            new AlertHelper(this).showRetry(this);
        } catch (Exception ignored) {
        }
    }
}

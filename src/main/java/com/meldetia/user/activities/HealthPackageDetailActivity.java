/*
 * Loads one health package by the static packageId and fills the detail screen with it. onCreate
 * binds the views, shows a loader the user cannot close, attaches itself to the shared
 * HealthPackageViewModel and enqueues the detail request. The response or failure comes back
 * through the HealthPackageView methods, and each of them closes the loader first. A response with
 * data fills the name, picture, prices and description, stores the terms and the name, and only
 * then shows the terms link. packageId is also saved in the instance state, so a recreated screen
 * asks for the same package.
 */
package com.meldetia.user.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import com.meldetia.user.R;
import com.meldetia.user.models.HealthPackageTCVO;
import com.meldetia.user.models.HealthPackageVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.HealthPackageDetailRequest;
import com.meldetia.user.network.response.HealthPackageDetailResponse;
import com.meldetia.user.network.response.HealthPackageResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import alerts.AlertHelper;
import app.base.BaseActivity;
import app.base.HealthPackageClickListener;
import app.base.HealthPackageDetailViewModelPartSupplier;
import app.core.HealthPackageCallback;
import app.core.HealthPackageViewModel;
import app.ui.holders.HealthPackageDetailBinding;
import images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import views.HealthPackageView;

/**
 * Shows one health package. The package comes from the static packageId, set by the caller before
 * starting this screen. The terms link opens HealthPackageTCActivity with the package's terms.
 */
public final class HealthPackageDetailActivity extends BaseActivity implements HealthPackageView {
    /**
     * Read once in onCreate to build the detail request; it stays -1 until a caller sets it.
     */
    public static int packageId = -1;
    /**
     * Assigned once in onCreate and read through getBinding, which throws while it is still null.
     */
    public HealthPackageDetailBinding binding;
    /**
     * Filled from the loaded package; HealthPackageClickListener hands both to the terms screen.
     */
    public HealthPackageTCVO healthPackageTC;
    /**
     * Stays "" until a response with data arrives, and the terms link is hidden until then.
     */
    public String packageName = "";
    /**
     * Built in onCreate and null before that, which dismissProgressDialog checks.
     */
    public AlertDialog progressDialog;
    /**
     * Created or fetched on the first getValue call in onCreate; the three suppliers fill
     * ViewModelLazy's store, factory and extras slots, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HealthPackageViewModel.class), new HealthPackageDetailViewModelPartSupplier(this, 1), new HealthPackageDetailViewModelPartSupplier(this, 0), new HealthPackageDetailViewModelPartSupplier(this, 2));

    /**
     * Throws if called before onCreate has bound the views.
     */
    public final HealthPackageDetailBinding getBinding() {
        HealthPackageDetailBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws; the statement only lets the method
        // end without a return value.
        throw null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The static field does not survive the process, so it also goes into the saved state that
        // onCreate reads back.
        outState.putInt("packageId", packageId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after its process was stopped, the screen takes its id back from the saved state.
        if (savedInstanceState != null) {
            packageId = savedInstanceState.getInt("packageId", packageId);
        }
        // Assigned before the first getBinding call below, which would throw otherwise.
        this.binding = HealthPackageDetailBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        BaseActivity.setupToolbar(getBinding().toolbarBinding.toolbar);
        bottomPadding(getBinding().root);
        getBinding().toolbarBinding.toolbar.setNavigationOnClickListener(new HealthPackageClickListener(this, 0));
        getBinding().termsText.setOnClickListener(new HealthPackageClickListener(this, 1));
        // The terms link stays hidden until a package with its terms has arrived.
        getBinding().termsText.setVisibility(View.GONE);
        // Not cancelable, so back or an outside tap cannot close it; only dismissProgressDialog
        // does.
        this.progressDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setView(R.layout.dialog_loader)
                .create();
        HealthPackageViewModel healthPackageViewModel = (HealthPackageViewModel) this.viewModel.getValue();
        // Set before the request, so the callback and the failure path below reach this screen.
        healthPackageViewModel.view = this;
        // A failure to show the loader is ignored, so the request still goes out.
        try {
            progressDialog.show();
        } catch (Exception ignored) {
        }
        try {
            // The call is asynchronous and its result arrives later through the callback. An
            // exception while building or enqueuing the call goes to showError with code "-1"; a
            // null message becomes the text "null" before JsonCatchParser sees it.
            healthPackageViewModel.apiService.getHealthPackageDetail(new HealthPackageDetailRequest(packageId)).enqueue(new HealthPackageCallback(healthPackageViewModel, 0));
        } catch (Exception e) {
            showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
        }
    }

    /**
     * Every result method calls this first, so the loader closes whatever the outcome; errors from
     * dismiss are swallowed.
     */
    public final void dismissProgressDialog() {
        try {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onHealthPackageDetail(HealthPackageDetailResponse response) {
        dismissProgressDialog();
        HealthPackageVO data = response.getData();
        // Without data the screen keeps its contents and the terms link stays hidden.
        if (data == null) {
            return;
        }
        this.healthPackageTC = data.getTc();
        this.packageName = data.getName();
        HealthPackageDetailBinding screenBinding = getBinding();
        screenBinding.toolbarBinding.title.setText(data.getName());
        ImageLoader.loadImage(screenBinding.packageImage, data.getImage(), R.drawable.ic_place_holder);
        screenBinding.nameText.setText(data.getName());
        screenBinding.priceText.setText(data.getPriceText());
        // The old price and discount show only when there is an original price, as in the list.
        if ((int) data.getOriginalPrice() != 0) {
            screenBinding.oldPriceText.setVisibility(View.VISIBLE);
            screenBinding.discountText.setVisibility(View.VISIBLE);
            screenBinding.oldPriceText.setText(data.getOriginalPriceText());
            // The OR keeps the existing paint flags and adds the strike-through.
            screenBinding.oldPriceText.setPaintFlags(screenBinding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            screenBinding.discountText.setText(data.getDiscountText());
        } else {
            screenBinding.oldPriceText.setVisibility(View.GONE);
            screenBinding.discountText.setVisibility(View.GONE);
        }
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY; a null description fails the check and is set as
        // empty text.
        if (util.HtmlText.containsHtml(data.getDescription())) {
            screenBinding.descriptionText.setText(Html.fromHtml(data.getDescription(), 0));
        } else {
            screenBinding.descriptionText.setText(data.getDescription());
        }
        // Reached only with data, so the terms screen gets the values set above.
        screenBinding.termsText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onHealthPackages(HealthPackageResponse response) {
        // This screen asks only for one package's detail.
        dismissProgressDialog();
    }

    /**
     * Nothing is shown for a BaseError; only the loader closes.
     */
    @Override
    public final void showBaseError(BaseError baseError) {
        dismissProgressDialog();
    }

    @Override
    public final void showError(String message, String code) {
        // Throws on a null message before the loader is closed.
        Intrinsics.checkNotNullParameter(message, "message");
        dismissProgressDialog();
        try {
            new AlertHelper(this).showMessage(getString(R.string.error_title), message);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String code) {
        dismissProgressDialog();
        try {
            // This screen is passed as the retry target; a failure to show the dialog is ignored.
            new AlertHelper(this).showRetry(this);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Shows one notification, selected by the static notificationId. onCreate binds the image, title,
 * time and description views, registers this activity as the NotificationViewModel's view, and
 * immediately requests the detail for that id while the progress dialog shows.
 * onNotificationDetail fills the views from the response, rendering the description as HTML when
 * it contains markup. Because notificationId is static, it must hold the wanted id before the
 * activity is created. It is also saved to and restored from the instance state, so a recreated
 * screen asks for the same item.
 */
package com.meldetia.user.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.models.NotificationDetailVO;
import com.meldetia.user.network.request.NotificationDetailRequest;
import com.meldetia.user.network.response.NotificationDetailResponse;
import com.meldetia.user.network.response.NotificationResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import app.base.BaseActivity;
import app.base.NotificationDetailComponent;
import app.base.NotificationDetailViewModelPartSupplier;
import app.core.NotificationCallback;
import app.core.NotificationViewModel;
import images.ImageLoader;
import app.ui.holders.ToolbarBinding;
import listeners.NavigationClickListener;
import app.screen.NotificationDetailBinding;
import alerts.AlertHelper;
import views.BaseView;
import views.NotificationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NotificationDetailActivity extends BaseActivity implements NotificationView {

    /**
     * Shared by every instance and -1 until it is assigned. onCreate builds the detail request
     * from it, after restoring any saved value.
     */
    public static int notificationId = -1;
    public NotificationDetailBinding binding;
    public AlertDialog progressDialog;
    /**
     * Set once by injectIfNeeded, so repeated calls skip the component lookup.
     */
    public boolean injected = false;
    /**
     * Creates the view model on the first getValue call. onCreate reads the same instance through
     * it twice.
     */
    public final ViewModelLazy viewModel;



    public NotificationDetailActivity() {
        final NotificationDetailViewModelPartSupplier factoryProducer = new NotificationDetailViewModelPartSupplier(this, 0);
        // Following the ViewModelLazy parameter order, supplier 1 provides the store, supplier 0
        // the factory and supplier 2 the creation extras. All three are bound to this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new NotificationDetailViewModelPartSupplier(this, 1), factoryProducer, new NotificationDetailViewModelPartSupplier(this, 2));
    }

    @Override
    public final void injectIfNeeded() {
        // injection runs only once per instance
        if (!this.injected) {
            // Only the flag is assigned here, so no field in this class depends on injection
            // having run.
            this.injected = true;
            ((NotificationDetailComponent) generatedComponent()).getClass();

        }
    }

    public final NotificationDetailBinding getBinding() {
        NotificationDetailBinding notificationDetailBinding = this.binding;
        if (notificationDetailBinding == null) {
            // This call always throws, so the throw null after it is never reached. That happens
            // when binding is read before onCreate assigns it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return notificationDetailBinding;
    }

    @Override
    public final void onNotifications(final NotificationResponse response) {
        // A list response has nothing to show on this screen, so it only dismisses the dialog.
        try {
            final AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onNotificationDetail(final NotificationDetailResponse response) {

        try {
            final AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
        // A null data object leaves the views unchanged, apart from the dialog having been
        // dismissed.
        final NotificationDetailVO data = response.getData();
        if (data != null) {
            final NotificationDetailBinding binding = this.getBinding();
            // Passes the image value and a drawable resource id to ImageLoader for the image view.
            ImageLoader.loadImage((AppCompatImageView) binding.image, data.getImage(), 2131689472);
            ((AppCompatTextView) binding.title).setText(data.getTitle());
            ((AppCompatTextView) binding.createdTime).setText(data.getCreatedTime());
            final TextView descriptionView = (AppCompatTextView) binding.description;
            // descriptions containing markup are rendered as HTML
            if (!data.getDescription().toString().contains("<") && !data.getDescription().toString().contains("</")) {
                // Text without markup is set as it is. For example, "Sale ends today" is shown
                // unchanged, while "<b>Sale</b>" contains "<" and goes to the HTML branch.
                descriptionView.setText(data.getDescription());
            } else {
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
                descriptionView.setText(Html.fromHtml(data.getDescription(), 0));
            }
        }

    }

    @Override
    public final void showError(final String message, final String errorCode) {
        // Dismissing the dialog and showing the alert sit in separate try blocks, so a failed
        // dismiss does not stop the alert from appearing.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            final AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
        try {
            final AlertHelper alertHelper = new AlertHelper(this);

            String title = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void showRetryDialog(final String err, final String title) {

        // The err and title arguments are ignored. Only this activity is passed to
        // AlertHelper.showRetry.
        try {
            final AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
        try {
            new AlertHelper(this).showRetry(this);
        } catch (Exception unused) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static id so that onCreate can take it back if the process is recreated, at
        // which point the static would have returned to -1.
        outState.putInt("notificationId", notificationId);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Restored after its process was stopped, the screen takes its id back from the saved state.
        if (bundle != null) {
            // getInt falls back to the current static value when the key is missing. For example,
            // a saved 42 restores 42, while a bundle without the key keeps whatever is already
            // set.
            notificationId = bundle.getInt("notificationId", notificationId);
        }
        final View view = getLayoutInflater().inflate(2131492910, null, false);
        // missingId follows the view being looked up, so the exception below names whichever view was
        // missing.
        int missingId = 2131296586;
        // The lookups run in order: image, toolbar, date, description, then title. The first
        // missing view stops the chain and goes to the exception at the end.
        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296586);
        if (imageView != null) {
            final ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131297001;
            final View toolbarView = ViewBindings.findChildViewById(view, 2131297001);
            if (toolbarView != null) {
                final ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                missingId = 2131297032;
                final AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297032);
                if (dateText != null) {
                    missingId = 2131297037;
                    final AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297037);
                    if (descriptionText != null) {
                        missingId = 2131297073;
                        final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297073);
                        if (titleText != null) {
                            // The root layout is passed twice, once as root and once as rootView.
                            this.binding = new NotificationDetailBinding(root, imageView, root, includedToolbar, dateText, descriptionText, titleText);
                            this.setContentView((ConstraintLayout) this.getBinding().root);
                            BaseActivity.setupToolbar((MaterialToolbar) ((ToolbarBinding) this.getBinding().toolbarBinding).toolbar);
                            final ConstraintLayout rootView = (ConstraintLayout) this.getBinding().rootView;
                            Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
                            this.bottomPadding(rootView);
                            final ToolbarBinding toolbarBinding = (ToolbarBinding) this.getBinding().toolbarBinding;

                            ((AppCompatTextView) toolbarBinding.title).setText(this.getString(2131951975));
                            ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(9, this));

                            // non-cancelable progress dialog with a custom layout
                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                            dialogBuilder.setCancelable(false);
                            // The same progress layout and theme are used as on the notification
                            // list screen.
                            dialogBuilder.setView(2131492941);

                            this.progressDialog = dialogBuilder.create();

                            final ViewModelLazy lazyViewModel = this.viewModel;
                            ((NotificationViewModel) lazyViewModel.getValue()).view = this;

                            // If showing the dialog fails, the exception is swallowed so that the
                            // request is still sent.
                            try {
                                final Dialog dialog = this.progressDialog;
                                if (dialog != null) {
                                    dialog.show();

                                }
                            } catch (Exception unused) {
                            }

                            final NotificationViewModel vm = (NotificationViewModel) lazyViewModel.getValue();
                            // Uses the static id after any restore done above, so a recreated
                            // screen asks for the same item.
                            final NotificationDetailRequest request = new NotificationDetailRequest(NotificationDetailActivity.notificationId);
                            try {
                                // Only exceptions thrown while building or enqueuing the call are
                                // caught, and they are reported with code "-1". The result itself
                                // arrives later through the callback.
                                vm.apiService.getNotificationDetail(request).enqueue(new NotificationCallback(vm, 0));
                            } catch (Exception e) {
                                final BaseActivity screen = vm.view;
                                if (screen != null) {
                                    ((BaseView) screen).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. getResourceName turns the
        // recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The progress dialog goes with this screen; a recreated screen shows its own until its answer.
     */
    @Override
    protected void onDestroy() {
        // A dismiss failure is swallowed so that super.onDestroy still runs.
        try {
            final AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

}

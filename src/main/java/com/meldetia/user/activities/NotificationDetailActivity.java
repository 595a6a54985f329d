package com.meldetia.user.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.models.NotificationDetailVO;
import com.meldetia.user.network.request.NotificationDetailRequest;
import com.meldetia.user.network.response.NotificationDetailResponse;
import com.meldetia.user.network.response.NotificationResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import app.base.BaseActivity;
import app.base.NotificationDetailComponent;
import app.base.NotificationDetailProvider;
import app.core.NotificationCallback;
import app.core.NotificationViewModel;
import app.image.ImageLoader;
import app.layout.ItemBinding;
import app.listener.NavigationClickListener;
import app.screen.NotificationDetailBinding;
import app.util.DialogBuilder;
import app.view.BaseView;
import app.view.NotificationView;

import D1.w_2;
import K4.l_2;
import N2.u_2;
import g.b_2;
import g.f_2;
import l4.i;
import l4.r_2;

/**
 * Shows one notification chosen by the static notificationId. The detail is requested once from
 * onCreate, and the progress dialog stays up until a callback dismisses it.
 */
public final class NotificationDetailActivity extends BaseActivity implements NotificationView {

    /**
     * Callers set this before starting the screen. Because it is static it keeps the last value
     * written, and -1 is sent if nothing was written.
     */
    public static int notificationId = -1;
    public NotificationDetailBinding binding;
    public f_2 progressDialog;
    public boolean injected = false;
    public final u_2 viewModel;



    public NotificationDetailActivity() {
        this.H(new g.h(this, 18));
        final NotificationDetailProvider factoryProducer = new NotificationDetailProvider(this, 0);
        this.viewModel = new u_2(r_2.a(NotificationViewModel.class), new NotificationDetailProvider(this, 1), factoryProducer, new NotificationDetailProvider(this, 2));
    }

    @Override
    public final void injectIfNeeded() {
        // injection runs only once per instance
        if (!this.injected) {
            this.injected = true;
            ((NotificationDetailComponent) l()).getClass();

        }
    }

    public final NotificationDetailBinding getBinding() {
        NotificationDetailBinding notificationDetailBinding = this.binding;
        if (notificationDetailBinding == null) {
            i.h("binding");
            throw null;
        }
        return notificationDetailBinding;
    }

    /**
     * This screen requests only the detail, so the list callback from the shared interface just
     * dismisses the dialog.
     */
    @Override
    public final void onNotificationsLoaded(final NotificationResponse response) {
        try {
            final f_2 appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onNotificationDetailLoaded(final NotificationDetailResponse response) {

        try {
            final f_2 appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
        // A null payload leaves every field empty; only the dialog is dismissed.
        final NotificationDetailVO data = response.getData();
        if (data != null) {
            final NotificationDetailBinding binding = this.getBinding();
            ImageLoader.load((AppCompatImageView) binding.image, data.getImage(), 2131689472);
            ((AppCompatTextView) binding.title).setText(data.getTitle());
            ((AppCompatTextView) binding.createdTime).setText(data.getCreatedTime());
            final TextView appCompatTextView = (AppCompatTextView) binding.description;
            // descriptions containing markup are rendered as HTML
            if (!s4.h.h0(data.getDescription().toString(), "<", false) && !s4.h.h0(data.getDescription().toString(), "</", false)) {
                appCompatTextView.setText(data.getDescription());
            } else {
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY. Text without "<" is set as is, which keeps
                // line breaks that HTML parsing would collapse.
                appCompatTextView.setText(Html.fromHtml(data.getDescription(), 0));
            }
        }

    }

    /**
     * The dialog is dismissed before the message dialog opens. Exceptions in either step are
     * swallowed, so error handling cannot crash the screen.
     */
    @Override
    public final void onError(final String message, final String errorCode) {
        i.e(message, "message");
        try {
            final f_2 appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
        try {
            final DialogBuilder dialogBuilder = new DialogBuilder(this, 16);

            String string = getString(2131951690);
            i.d(string, "getString(...)");
            dialogBuilder.showMessage(string, message);
        } catch (Exception unused2) {
        }
    }

    /**
     * Network failure: offers a retry dialog. err and title are not used.
     */
    @Override
    public final void onFailure(final String err, final String title) {

        try {
            final f_2 appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
        try {
            new DialogBuilder(this, 16).showRetry(this);
        } catch (Exception unused2) {
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = getLayoutInflater().inflate(2131492910, null, false);
        // id follows the view being looked up, so the exception below names whichever view was
        // missing.
        int id = 2131296586;
        final AppCompatImageView imageView = (AppCompatImageView) l_2.j(inflate, 2131296586);
        if (imageView != null) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            id = 2131297001;
            final View toolbarView = l_2.j(inflate, 2131297001);
            if (toolbarView != null) {
                final ItemBinding itemBinding = ItemBinding.bind(toolbarView);
                id = 2131297032;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) l_2.j(inflate, 2131297032);
                if (appCompatTextView != null) {
                    id = 2131297037;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) l_2.j(inflate, 2131297037);
                    if (appCompatTextView2 != null) {
                        id = 2131297073;
                        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) l_2.j(inflate, 2131297073);
                        if (appCompatTextView3 != null) {
                            this.binding = new NotificationDetailBinding(constraintLayout, imageView, constraintLayout, itemBinding, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            this.setContentView((ConstraintLayout) this.getBinding().root);
                            BaseActivity.setupToolbar((MaterialToolbar) ((ItemBinding) this.getBinding().toolbarBinding).toolbar);
                            final ConstraintLayout rootView = (ConstraintLayout) this.getBinding().rootView;
                            i.d(rootView, "rootView");
                            this.bottomPadding(rootView);
                            final ItemBinding toolbarBinding = (ItemBinding) this.getBinding().toolbarBinding;

                            ((AppCompatTextView) toolbarBinding.title).setText(this.getString(2131951975));
                            ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(9, this));

                            // non-cancelable progress dialog with a custom layout
                            final w_2 dialogBuilder = new w_2(this, 2132017478);
                            final b_2 alertParams = (b_2) dialogBuilder.k;
                            alertParams.h = false;
                            alertParams.o = null;
                            alertParams.n = 2131492941;

                            this.progressDialog = dialogBuilder.b();

                            // The view model needs this activity as its view before the request
                            // goes out. The error path below reports through that field and stays
                            // silent when it is null.
                            final u_2 lazyViewModel = this.viewModel;
                            ((NotificationViewModel) lazyViewModel.getValue()).view = this;

                            // Shown only after the dialog is built. The try keeps a failure to
                            // show it from blocking the request.
                            try {
                                final Dialog dialog = this.progressDialog;
                                if (dialog != null) {
                                    dialog.show();

                                }
                            } catch (Exception unused) {
                            }

                            final NotificationViewModel vm = (NotificationViewModel) lazyViewModel.getValue();
                            final NotificationDetailRequest request = new NotificationDetailRequest(NotificationDetailActivity.notificationId);
                            // A failure while enqueueing is passed to onError with code "-1", but
                            // only when the view model has a view.
                            try {
                                vm.api.getNotificationDetail(request).enqueue(new NotificationCallback(vm, 0));
                            } catch (Exception e) {
                                final BaseActivity view = vm.view;
                                if (view != null) {
                                    ((BaseView) view).onError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

}

/*
 * Shows a paged list of notifications in a RecyclerView. onCreate inflates and binds the layout,
 * wires the adapter, scroll listener and a non-cancelable progress dialog, registers this activity
 * as the view of the lazily created NotificationViewModel, and calls fetchNotifications for the
 * current page. fetchNotifications shows the dialog and enqueues the request through the view
 * model's apiService. onNotifications, showError and showRetryDialog dismiss the dialog.
 * onNotifications keeps the page, hasMorePages and notifications state and hands the whole
 * accumulated list to the adapter on every response.
 */
package com.meldetia.user.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.models.NotificationVO;
import com.meldetia.user.network.request.NotificationRequest;
import com.meldetia.user.network.response.NotificationDetailResponse;
import com.meldetia.user.network.response.NotificationResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import app.adapter.HomeCardAdapter;
import app.base.BaseActivity;
import app.base.NotificationComponent;
import app.base.NotificationViewModelPartSupplier;
import app.base.PagingScrollListener;
import app.binding.NotificationBinding;
import app.core.NotificationCallback;
import app.core.NotificationViewModel;
import app.di2.SingletonComponentHolder;
import app.ui.holders.ToolbarBinding;
import listeners.NavigationClickListener;
import alerts.AlertHelper;
import views.BaseView;
import views.NotificationView;

import app.util.RecyclerViewPositionHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActivity extends BaseActivity implements NotificationView {

    public static final int DEFAULT_PAGE_SIZE;
    public NotificationBinding binding;
    public HomeCardAdapter notificationAdapter;
    public RecyclerViewPositionHelper recyclerViewPositionHelper;
    /**
     * Holds the items of every page loaded so far. It starts as an empty list, and the first
     * page's response list takes its place.
     */
    public List<NotificationVO> notifications;
    /**
     * The page number sent in each NotificationRequest. It starts at 1, and onNotifications treats
     * page 1 as a fresh list rather than an addition.
     */
    public int page;
    /**
     * Set to true when the last response held at least one item and to false when it held an empty
     * list. A null data list leaves it unchanged.
     */
    public boolean hasMorePages;
    /**
     * Null until onCreate builds it, so the null checks around show and dismiss skip it before
     * then.
     */
    public AlertDialog progressDialog;
    public boolean injected = false;
    /**
     * Built in the constructor with a reference to this activity and added to the RecyclerView in
     * onCreate.
     */
    public final PagingScrollListener scrollListener;
    /**
     * Creates the view model on the first getValue call. onCreate and fetchNotifications both read
     * that same instance through it.
     */
    public final ViewModelLazy viewModel;


    @Override
    public final void injectIfNeeded() {
        // injection runs only once per instance
        if (!this.injected) {
            // The flag is set before the work is done, so a second call does nothing and the
            // adapter is never replaced.
            this.injected = true;
            ((SingletonComponentHolder) (NotificationComponent) generatedComponent()).getClass();

            // This is the only place notificationAdapter is assigned. If it is still null,
            // onCreate and onNotifications throw UninitializedPropertyAccessException.
            this.notificationAdapter = new HomeCardAdapter(5);
        }
    }

    public final void fetchNotifications() {

        try {
            // If showing the dialog fails, the exception is swallowed so that the request is still
            // sent.
            final Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();

            }
        } catch (Exception unused) {
        }

        final NotificationViewModel vm = (NotificationViewModel) this.viewModel.getValue();
        // The request carries the current value of page, so page must already hold the wanted page
        // when this is called.
        final NotificationRequest request = new NotificationRequest(this.page);
        try {
            // Only exceptions thrown while building or enqueuing the call are caught here. The
            // response is handled later by the callback.
            vm.apiService.getNotification(request).enqueue(new NotificationCallback(vm, 1));
        } catch (Exception e) {
            // Errors caught here are reported with code "-1". With no view registered they are
            // dropped, which is why onCreate registers this activity before its first fetch.
            final BaseActivity view = vm.view;
            if (view != null) {
                ((BaseView) view).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }
        }
    }


    public final NotificationBinding getBinding() {
        NotificationBinding notificationBinding = this.binding;
        if (notificationBinding == null) {
            // This call always throws, so the throw null after it is never reached. That happens
            // when binding is read before onCreate assigns it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return notificationBinding;
    }


    /**
     * Left empty, so a detail response changes nothing on this list screen.
     */
    @Override
    public final void onNotificationDetail(final NotificationDetailResponse data) {
    }
    @Override
    public final void showError(final String message, final String errorCode) {
        // Dismissing the dialog and showing the alert sit in separate try blocks, so a failed
        // dismiss does not stop the alert from appearing. The alert's title comes from a string
        // resource.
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

    /**
     * The err and title arguments are ignored. Only this activity is passed to
     * AlertHelper.showRetry.
     */
    @Override
    public final void showRetryDialog(final String err, final String title) {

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
    public final void onNotifications(final NotificationResponse response) {

        try {
            final AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
        // A null data list only dismisses the dialog, and the state and the adapter stay as they
        // were.
        final List<NotificationVO> data = response.getData();
        if (data != null) {
            if (data.size() > 0) {
                // For example, page 1 with 10 items followed by page 2 with 5 items leaves 15
                // items. An empty page sets hasMorePages to false but still sends the current list
                // to the adapter again.
                this.hasMorePages = true;
                // the first page replaces the list, later pages are appended
                if (this.page == 1) {
                    // The response's own list object becomes notifications, so later pages are
                    // added into that same list.
                    this.notifications = data;
                } else {
                    this.notifications.addAll(data);
                }

            } else {
                this.hasMorePages = false;
            }


            final HomeCardAdapter adapter = this.notificationAdapter;
            if (adapter != null) {
                // The full accumulated list is passed each time, not just the newly arrived page.
                adapter.setItems(this.notifications);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                throw null;
            }

        }

    }



    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent, and its top view is used as the
        // ConstraintLayout root.
        final View view = getLayoutInflater().inflate(2131492909, null, false);
        final ConstraintLayout root = (ConstraintLayout) view;
        // missingId follows the view being looked up, so the exception below names whichever view was
        // missing.
        int missingId = 2131296852;
        final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131296852);
        if (list != null) {
            missingId = 2131297000;
            final View toolbarView = ViewBindings.findChildViewById(view, 2131297000);
            if (toolbarView != null) {
                final ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                // The root layout is passed twice, once as root and once as rootView.
                this.binding = new NotificationBinding(root, root, list, includedToolbar);
                this.setContentView((ConstraintLayout) this.getBinding().root);
                BaseActivity.setupToolbar((MaterialToolbar) ((ToolbarBinding) this.getBinding().toolbarBinding).toolbar);
                final ConstraintLayout rootView = (ConstraintLayout) this.getBinding().rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
                this.bottomPadding(rootView);
                final NotificationBinding binding = this.getBinding();
                final ToolbarBinding toolbarBinding = (ToolbarBinding) binding.toolbarBinding;

                ((AppCompatTextView) toolbarBinding.title).setText(this.getString(2131951974));
                ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(8, this));


                final HomeCardAdapter notificationAdapter = this.notificationAdapter;
                if (notificationAdapter != null) {

                    // Points the adapter's listener at this activity, which implements
                    // NotificationView.
                    notificationAdapter.listener = this;

                    final RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    // setHasFixedSize tells RecyclerView that adapter changes do not alter its own
                    // size, so it can skip a full re-layout.
                    recyclerView.setHasFixedSize(true);

                    final HomeCardAdapter adapter = this.notificationAdapter;
                    if (adapter != null) {
                        recyclerView.setAdapter(adapter);

                        recyclerView.addOnScrollListener(this.scrollListener);


                        // Returns whatever layout manager the layout declared, which can be null
                        // if none was set.
                        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                        this.recyclerViewPositionHelper = new RecyclerViewPositionHelper(recyclerView, layoutManager);

                        // non-cancelable progress dialog with a custom layout
                        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setView(2131492941);
                        this.progressDialog = dialogBuilder.create();

                        ((NotificationViewModel) this.viewModel.getValue()).view = this;

                        // The first fetch asks for page 1, the value set in the constructor.
                        this.fetchNotifications();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                throw null;
            }
        }
        // Reached only when one of the two lookups returned null. getResourceName turns the
        // recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    static {
        DEFAULT_PAGE_SIZE = 0;
    }

    public NotificationActivity() {
        // Both fields are set before onCreate runs, so the first fetch sends page 1 and the first
        // addAll has a list to work on.
        this.page = 1;
        this.notifications = new ArrayList<>();

        this.scrollListener = new PagingScrollListener(1, this);
        final NotificationViewModelPartSupplier factoryProducer = new NotificationViewModelPartSupplier(this, 0);
        // Following the ViewModelLazy parameter order, supplier 1 provides the store, supplier 0
        // the factory and supplier 2 the creation extras. All three are bound to this activity.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new NotificationViewModelPartSupplier(this, 1), factoryProducer, new NotificationViewModelPartSupplier(this, 2));
    }

}

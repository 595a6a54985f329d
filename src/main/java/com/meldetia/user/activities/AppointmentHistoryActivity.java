/*
 * Shows appointment history for a date range, one page at a time. onCreate binds and checks the
 * layout and sets the range to the first and last day of the current month. It stores that range
 * as dd/MM/yyyy text for requests and shows it through DateFormatter. It then wires the toolbar,
 * date and search listeners, attaches the adapter and the paging scroll listener, and calls
 * loadAppointments. loadAppointments sends currentPage, startDate and endDate through the view
 * model's API service while a progress dialog is up; replies go to ApiResponseHandler with the
 * view model, and errors end in showError or showRetryDialog, which dismiss the dialog first.
 */
package com.meldetia.user.activities;

import app.core.AppointmentHistoryViewModel;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.HostedViewHolderFactory;
import app.network.callback.ApiResponseHandler;
import app.ui.holders.ChatScreenHolder;
import app.di2.SingletonComponentHolder;

import app.ui.holders.ToolbarBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.network.request.AppointmentHistoryRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import listeners.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import alerts.AlertHelper;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.base.AppointmentHistoryClickListener;
import ui.AppointmentHistoryActivityInjector;
import app.base.AppointmentHistoryViewModelPartSupplier;
import app.base.BaseActivity;
import app.base.PagingScrollListener;

import app.util.RecyclerViewPositionHelper;
import util.DateFormatter;

import views.BaseView;

public final class AppointmentHistoryActivity extends BaseActivity implements BaseView {
    public HostedViewHolderFactory adapter;
    public final PagingScrollListener scrollListener;
    public int currentPage;
    public final ViewModelLazy viewModel;
    public List appointments;
    public RecyclerViewPositionHelper recyclerViewPositionHelper;

    /**
     * Runs once per instance and is the only place shown that creates the adapter. onCreate needs
     * it to have run first: when the adapter is still null, onCreate throws. Both casts throw
     * ClassCastException if the generated component does not fit them.
     */
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((SingletonComponentHolder) (AppointmentHistoryActivityInjector) this.generatedComponent()).getClass();
            this.adapter = new HostedViewHolderFactory(0);
        }
    }
    public ChatScreenHolder binding;
    public AlertDialog progressDialog;
    public boolean injected = false;
    public boolean hasMorePages;

    /**
     * Shows the progress dialog, then enqueues a request for the page in currentPage with the
     * range in startDate and endDate; the second constructor argument is the fixed value 1. The
     * reply is handled later by ApiResponseHandler. Only exceptions thrown while the call is built
     * or enqueued reach the catch.
     */
    public final void loadAppointments() {
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.show();
            }
        } catch (Exception e) {
        }
        // The view model's activity must already be set for the catch to report anything; onCreate
        // sets it just before the first call.
        AppointmentHistoryViewModel historyViewModel = (AppointmentHistoryViewModel) this.viewModel.getValue();
        AppointmentHistoryRequest request = new AppointmentHistoryRequest(this.currentPage, 1, this.startDate, this.endDate);
        try {
            historyViewModel.apiService.getAppointmentHistory(request).enqueue(new ApiResponseHandler(4, historyViewModel));
        } catch (Exception e) {
            // A null exception message becomes the text "null", which is then parsed into the
            // alert message.
            String error = String.valueOf(e.getMessage());
            AppointmentHistoryActivity historyActivity = historyViewModel.activity;
            if (historyActivity != null) {
                historyActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(error), "-1");
            }
        }
    }
    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming "binding"; call it
     * only after onCreate has assigned the field.
     */
    public final ChatScreenHolder getBinding() {
        ChatScreenHolder current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void showError(String message, String typeKeyword) {
        // A null message throws before the dialog is dismissed; after that, the dismissal and the
        // alert each swallow their own exceptions.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            String title = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception e) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String typeKeyword) {
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            alertHelper.showRetry(this);
        } catch (Exception e) {
        }
    }

    /**
     * Both start as empty strings. onCreate sets them to the current month's first and last day as
     * dd/MM/yyyy before the first request.
     */
    public String startDate;
    public String endDate;
    public static final int $stable = 0;
    public final ActivityResultLauncher resultLauncher;

    /**
     * Starts at page 1 with an empty list and an empty range. The result launcher is registered
     * here, during construction, because AndroidX requires registerForActivityResult to be called
     * before the activity is started; its results go to a ResultCallback holding this activity.
     */
    public AppointmentHistoryActivity() {
        this.startDate = "";
        this.endDate = "";
        this.currentPage = 1;
        this.appointments = new ArrayList<>();
        this.scrollListener = new PagingScrollListener(0, this);
        // Suppliers with index 1, 0 and 2 are the store, factory and extras producers for
        // ViewModelLazy; the view model is created on the first getValue().
        AppointmentHistoryViewModelPartSupplier factoryProducer = new AppointmentHistoryViewModelPartSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AppointmentHistoryViewModel.class),
                new AppointmentHistoryViewModelPartSupplier(this, 1),
                factoryProducer,
                new AppointmentHistoryViewModelPartSupplier(this, 2)
        );
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback callback = new ResultCallback(9, this);
        this.resultLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(2131492894, null, false);
        // The id last tried names the missing view if a lookup fails.
        int viewId = 2131296406;
        // Views that are only tested for null here are not kept by the binding, but they must
        // still exist or onCreate throws.
        if (ViewBindings.findChildViewById(view, 2131296406) != null) {
            viewId = 2131296599;
            AppCompatImageView searchImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296599);
            if (searchImage != null) {
                viewId = 2131296640;
                if (ViewBindings.findChildViewById(view, 2131296640) != null) {
                    viewId = 2131296673;
                    if (ViewBindings.findChildViewById(view, 2131296673) != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        viewId = 2131296845;
                        RecyclerView appointmentList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296845);
                        if (appointmentList != null) {
                            viewId = 2131296990;
                            View toolbarView = ViewBindings.findChildViewById(view, 2131296990);
                            if (toolbarView != null) {
                                ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                                viewId = 2131297042;
                                AppCompatTextView fromDateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297042);
                                if (fromDateText != null) {
                                    viewId = 2131297074;
                                    AppCompatTextView toDateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297074);
                                    if (toDateText != null) {
                                        // The root layout fills the first and third constructor
                                        // slots, alongside the search image, the list, the toolbar
                                        // binding and the two date texts.
                                        ChatScreenHolder newBinding = new ChatScreenHolder(rootLayout, searchImage, rootLayout, appointmentList, includedToolbar, fromDateText, toDateText);
                                        this.binding = newBinding;
                                        ConstraintLayout contentLayout = getBinding().rootLayout;
                                        setContentView(contentLayout);
                                        ToolbarBinding appBar = getBinding().toolbarBinding;
                                        MaterialToolbar toolbar = (MaterialToolbar) appBar.toolbar;
                                        setupToolbar(toolbar);
                                        ConstraintLayout bodyLayout = getBinding().bodyLayout;
                                        Intrinsics.checkNotNullExpressionValue(bodyLayout, "rootView");
                                        bottomPadding(bodyLayout);
                                        Calendar calendar = Calendar.getInstance();
                                        // Field 5 is Calendar.DAY_OF_MONTH, so this moves the
                                        // calendar to the first day of the current month and keeps
                                        // the time of day. The same calendar is moved again below,
                                        // so the start values must be read before that.
                                        calendar.set(5, 1);
                                        Date fromTime = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(fromTime, "getTime(...)");
                                        Locale locale = Locale.ENGLISH;
                                        // Locale.ENGLISH keeps the request text in dd/MM/yyyy with
                                        // Latin digits whatever the device locale.
                                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", locale);
                                        String startText = format.format(fromTime);
                                        Intrinsics.checkNotNullExpressionValue(startText, "format(...)");
                                        this.startDate = startText;
                                        ChatScreenHolder fromBinding = getBinding();
                                        Date fromDisplayTime = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(fromDisplayTime, "getTime(...)");
                                        // The label shown to the user comes from DateFormatter and
                                        // may be formatted differently from the request text in
                                        // startDate.
                                        String fromLabel = DateFormatter.formatHistoryDate(fromDisplayTime);
                                        fromBinding.firstText.setText(fromLabel);
                                        // getActualMaximum gives this month's length, for example
                                        // 28 or 29 in February and 31 in a 31-day month, so the
                                        // calendar moves to the month's last day.
                                        calendar.set(5, calendar.getActualMaximum(5));
                                        ChatScreenHolder toBinding = getBinding();
                                        Date toDisplayTime = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(toDisplayTime, "getTime(...)");
                                        String toLabel = DateFormatter.formatHistoryDate(toDisplayTime);
                                        toBinding.secondText.setText(toLabel);
                                        Date toTime = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(toTime, "getTime(...)");
                                        SimpleDateFormat toFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
                                        String endText = toFormat.format(toTime);
                                        Intrinsics.checkNotNullExpressionValue(endText, "format(...)");
                                        // The to label and endDate both come from that same
                                        // last-day time.
                                        this.endDate = endText;
                                        ChatScreenHolder screenBinding = getBinding();
                                        ToolbarBinding toolbarBinding = screenBinding.toolbarBinding;
                                        AppCompatTextView titleView = (AppCompatTextView) toolbarBinding.title;
                                        titleView.setText(getString(2131951916));
                                        // Listener indexes 0 to 3 go, in order, to the navigation
                                        // icon, the from-date text, the to-date text and the
                                        // search image.
                                        AppointmentHistoryClickListener navigationListener = new AppointmentHistoryClickListener(this, 0);
                                        MaterialToolbar navigationToolbar = (MaterialToolbar) toolbarBinding.toolbar;
                                        navigationToolbar.setNavigationOnClickListener(navigationListener);
                                        AppointmentHistoryClickListener fromListener = new AppointmentHistoryClickListener(this, 1);
                                        AppCompatTextView from = screenBinding.firstText;
                                        from.setOnClickListener(fromListener);
                                        AppointmentHistoryClickListener toListener = new AppointmentHistoryClickListener(this, 2);
                                        AppCompatTextView to = screenBinding.secondText;
                                        to.setOnClickListener(toListener);
                                        AppointmentHistoryClickListener searchListener = new AppointmentHistoryClickListener(this, 3);
                                        AppCompatImageView search = screenBinding.headerImage;
                                        search.setOnClickListener(searchListener);
                                        HostedViewHolderFactory hostAdapter = this.adapter;
                                        // If the adapter was never created by injectIfNeeded, the
                                        // code skips to the uninitialized-property throw below.
                                        if (hostAdapter != null) {
                                            // The adapter gets this activity as its host before it
                                            // is attached to the list.
                                            hostAdapter.host = this;
                                            RecyclerView viewAppointmentList = screenBinding.recyclerView;
                                            // Tells RecyclerView that its own size does not depend
                                            // on the adapter's contents.
                                            viewAppointmentList.setHasFixedSize(true);
                                            HostedViewHolderFactory listAdapter = this.adapter;
                                            if (listAdapter != null) {
                                                viewAppointmentList.setAdapter(listAdapter);
                                                viewAppointmentList.addOnScrollListener(this.scrollListener);
                                                RecyclerView.LayoutManager layoutManager = viewAppointmentList.getLayoutManager();
                                                // The helper is given the list and whatever layout
                                                // manager the list holds at this point.
                                                this.recyclerViewPositionHelper = new RecyclerViewPositionHelper(viewAppointmentList, layoutManager);
                                                // A non-cancelable progress dialog, shown by
                                                // loadAppointments and dismissed by the error
                                                // handlers.
                                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                dialogBuilder.setCancelable(false);
                                                dialogBuilder.setView(2131492941);
                                                this.progressDialog = dialogBuilder.create();
                                                ((AppointmentHistoryViewModel) this.viewModel.getValue()).activity = this;
                                                loadAppointments();
                                                return;
                                            }
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mAppointmentHistoryAdapter");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the recorded viewId into its
        // resource name, and no content view is set.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}

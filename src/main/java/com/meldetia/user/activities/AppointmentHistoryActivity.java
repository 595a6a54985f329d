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
import app.base.AppointmentHistoryProvider;
import app.base.BaseActivity;
import app.base.PagingScrollListener;

import app.util.RecyclerViewPositionHelper;
import util.DateFormatter;

import views.BaseView;

/**
 * Lists appointments for a date range that defaults to the current calendar month. Pages are
 * loaded starting at page 1.
 */
public final class AppointmentHistoryActivity extends BaseActivity implements BaseView {
    public HostedViewHolderFactory adapter;
    public final PagingScrollListener scrollListener;
    public int currentPage;
    public final ViewModelLazy viewModel;
    public List appointments;
    public RecyclerViewPositionHelper recyclerViewPositionHelper;

    /**
     * The adapter is created only here, once. onCreate throws, naming mAppointmentHistoryAdapter,
     * if this has not run before it.
     */
    @Override
    public final void injectIfNeeded() {
        if (!this.injected3) {
            this.injected3 = true;
            ((SingletonComponentHolder) (AppointmentHistoryActivityInjector) this.generatedComponent()).getClass();
            this.adapter = new HostedViewHolderFactory(0);
        }
    }
    public ChatScreenHolder binding;
    public AlertDialog progressDialog;
    public boolean injected3 = false;
    public boolean isLoading;

    /**
     * Shows the progress dialog first so that showError can dismiss it, then requests the current
     * page for startDate and endDate. A synchronous failure is reported only if the view model
     * already holds this activity. Responses arrive through ApiResponseHandler.
     */
    public final void loadAppointments() {
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.show();
            }
        } catch (Exception e) {
        }
        AppointmentHistoryViewModel kViewModel = (AppointmentHistoryViewModel) this.viewModel.getValue();
        int page = this.currentPage;
        String str = this.startDate;
        String str2 = this.endDate;
        // The dates are dd/MM/yyyy strings. Before onCreate sets them, they are empty.
        AppointmentHistoryRequest jsonData = new AppointmentHistoryRequest(page, 1, str, str2);
        try {
            kViewModel.apiService.getAppointmentHistory(jsonData).enqueue(new ApiResponseHandler(4, kViewModel));
        } catch (Exception e3) {
            String error = String.valueOf(e3.getMessage());
            AppointmentHistoryActivity historyActivity = kViewModel.activity;
            if (historyActivity != null) {
                historyActivity.showError(JsonCatchParser.Companion.getApiErrorJsonData(error), "-1");
            }
        }
    }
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
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            AlertHelper alertDialog = new AlertHelper(this);
            String string = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            alertDialog.showMessage(string, message);
        } catch (Exception e2) {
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
            AlertHelper alertDialog = new AlertHelper(this);
            alertDialog.showRetry(this);
        } catch (Exception e2) {
        }
    }

    public String startDate;
    public String endDate;
    public static final int $stable = 0;
    public final ActivityResultLauncher resultLauncher;

    /**
     * Starts at page 1 with empty date strings and an empty list. The dates get real values only
     * in onCreate, before the first load.
     */
    public AppointmentHistoryActivity() {
        this.startDate = "";
        this.endDate = "";
        this.currentPage = 1;
        this.appointments = new ArrayList<>();
        this.scrollListener = new PagingScrollListener(0, this);
        AppointmentHistoryProvider factoryProducer = new AppointmentHistoryProvider(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AppointmentHistoryViewModel.class),
                new AppointmentHistoryProvider(this, 1),
                factoryProducer,
                new AppointmentHistoryProvider(this, 2)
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
        if (ViewBindings.findChildViewById(view, 2131296406) != null) {
            viewId = 2131296599;
            AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296599);
            if (headerImage != null) {
                viewId = 2131296640;
                if (ViewBindings.findChildViewById(view, 2131296640) != null) {
                    viewId = 2131296673;
                    if (ViewBindings.findChildViewById(view, 2131296673) != null) {
                        // The root is cast here, so the layout root must be a ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        viewId = 2131296845;
                        RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296845);
                        if (messageList != null) {
                            viewId = 2131296990;
                            View inputBinding = ViewBindings.findChildViewById(view, 2131296990);
                            if (inputBinding != null) {
                                ToolbarBinding inputBindingViewF = ToolbarBinding.bind(inputBinding);
                                viewId = 2131297042;
                                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297042);
                                if (nameText != null) {
                                    viewId = 2131297074;
                                    AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297074);
                                    if (emailText != null) {
                                        ChatScreenHolder acceptScheduleBinding = new ChatScreenHolder(rootLayout, headerImage, rootLayout, messageList, inputBindingViewF, nameText, emailText);
                                        this.binding = acceptScheduleBinding;
                                        ConstraintLayout constraintLayout = getBinding().rootLayout;
                                        setContentView(constraintLayout);
                                        ToolbarBinding itemAppBar = getBinding().toolbarBinding;
                                        MaterialToolbar toolbar = (MaterialToolbar) itemAppBar.toolbar;
                                        setupToolbar(toolbar);
                                        ConstraintLayout constraintLayout2 = getBinding().bodyLayout;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "rootView");
                                        bottomPadding(constraintLayout2);
                                        // Calendar field 5 is DAY_OF_MONTH, and the time of day
                                        // stays at the current time. The start date is the 1st of
                                        // the current month. The end date is getActualMaximum for
                                        // that month, for example 29 in a leap-year February or 30
                                        // in April.
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(5, 1);
                                        Date time = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                                        // A fixed locale keeps the dd/MM/yyyy request strings the
                                        // same whatever the device locale is. The labels use their
                                        // own display formatting.
                                        Locale locale = Locale.ENGLISH;
                                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", locale);
                                        String fromData = format.format(time);
                                        Intrinsics.checkNotNullExpressionValue(fromData, "format(...)");
                                        this.startDate = fromData;
                                        ChatScreenHolder getFrom = getBinding();
                                        // The first day must be read before the calendar is moved
                                        // to the month end below. Swapping these steps would make
                                        // both the label and startDate the last day.
                                        Date fromDisplayTime = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(fromDisplayTime, "getTime(...)");
                                        String dateTime = DateFormatter.formatHistoryDate(fromDisplayTime);
                                        getFrom.firstText.setText(dateTime);
                                        calendar.set(5, calendar.getActualMaximum(5));
                                        ChatScreenHolder getTo = getBinding();
                                        Date toDisplayTime = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(toDisplayTime, "getTime(...)");
                                        String dateTime2 = DateFormatter.formatHistoryDate(toDisplayTime);
                                        getTo.secondText.setText(dateTime2);
                                        Date toTime = calendar.getTime();
                                        Intrinsics.checkNotNullExpressionValue(toTime, "getTime(...)");
                                        SimpleDateFormat toDateFormater = new SimpleDateFormat("dd/MM/yyyy", locale);
                                        String toData = toDateFormater.format(toTime);
                                        Intrinsics.checkNotNullExpressionValue(toData, "format(...)");
                                        this.endDate = toData;
                                        ChatScreenHolder chatScreenHolder = getBinding();
                                        ToolbarBinding itemAppBar2 = chatScreenHolder.toolbarBinding;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) itemAppBar2.title;
                                        appCompatTextView.setText(getString(2131951916));
                                        AppointmentHistoryClickListener navigationListener = new AppointmentHistoryClickListener(this, 0);
                                        MaterialToolbar toolbar2 = (MaterialToolbar) itemAppBar2.toolbar;
                                        toolbar2.setNavigationOnClickListener(navigationListener);
                                        AppointmentHistoryClickListener fromListener = new AppointmentHistoryClickListener(this, 1);
                                        AppCompatTextView from = chatScreenHolder.firstText;
                                        from.setOnClickListener(fromListener);
                                        AppointmentHistoryClickListener toListener = new AppointmentHistoryClickListener(this, 2);
                                        AppCompatTextView to = chatScreenHolder.secondText;
                                        to.setOnClickListener(toListener);
                                        AppointmentHistoryClickListener searchListener = new AppointmentHistoryClickListener(this, 3);
                                        AppCompatImageView search = chatScreenHolder.headerImage;
                                        search.setOnClickListener(searchListener);
                                        HostedViewHolderFactory hostedViewHolderFactory = this.adapter;
                                        if (hostedViewHolderFactory != null) {
                                            hostedViewHolderFactory.host = this;
                                            RecyclerView viewAppointmentList = chatScreenHolder.recyclerView;
                                            viewAppointmentList.setHasFixedSize(true);
                                            HostedViewHolderFactory hostedViewHolderFactory2 = this.adapter;
                                            if (hostedViewHolderFactory2 != null) {
                                                viewAppointmentList.setAdapter(hostedViewHolderFactory2);
                                                viewAppointmentList.addOnScrollListener(this.scrollListener);
                                                RecyclerView.LayoutManager layoutManager = viewAppointmentList.getLayoutManager();
                                                this.recyclerViewPositionHelper = new RecyclerViewPositionHelper(viewAppointmentList, layoutManager);
                                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                dialogBuilder.setCancelable(false);
                                                dialogBuilder.setView(2131492941);
                                                // The activity is handed to the view model before
                                                // the first load, so a failure raised during that
                                                // load can reach showError.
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
        // Reached only after a lookup returned null. The message names that view's resource.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }
}

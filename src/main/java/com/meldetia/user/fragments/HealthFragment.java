/*
 * Shows the health package list in a recycler view below a paged grid with a spring dots
 * indicator, and asks for that list as soon as its view is made. onCreateView checks the layout's
 * required children, wires both adapters and builds a loading dialog that cannot be cancelled. It
 * then links itself to the shared HealthPackageViewModel, shows the loader and queues the request.
 * Results come back through onHealthPackages, showError, showBaseError and showRetryDialog, and
 * each of them dismisses the loader first. onDestroyView clears that link, so the view model keeps
 * no reference to a destroyed view.
 */
package com.meldetia.user.fragments;

import app.adapter.GridPagerAdapter;
import app.adapter.HomeCardAdapter;
import app.core.HealthPackageCallback;
import app.core.HealthPackageViewModel;
import app.ui.hilt.HealthHiltFragment;
import app.ui.holders.PagerHolder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.meldetia.user.R;
import com.meldetia.user.models.HealthPackageVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.HealthPackageDetailResponse;
import com.meldetia.user.network.response.HealthPackageResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;
import com.meldetia.user.widgets.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import alerts.AlertHelper;

import views.BaseView;
import views.HealthPackageView;

/**
 * Serves as the HealthPackageView the view model reports to, and is linked as that view model's
 * view from onCreateView until onDestroyView.
 */
public final class HealthFragment extends HealthHiltFragment implements HealthPackageView {

    /**
     * Holds the root layout with the indicator, recycler view and pager. It is set in onCreateView
     * and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public PagerHolder binding;

    /**
     * Filled by injection. Each read checks it first and throws an uninitialized-property error
     * naming this field if it is still unset.
     */
    @javax.inject.Inject
    public HomeCardAdapter healthPackageAdapter;

    /**
     * Null until onCreateView builds it, which is why every show and dismiss in this class checks
     * it first.
     */
    public AlertDialog loadingDialog;

    public final ViewModelLazy viewModel;

    /**
     * The view model is created lazily, on the first getValue, from this fragment's store,
     * default factory and creation extras.
     */
    public HealthFragment() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HealthPackageViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    /**
     * Checks each required child in order, then wires the adapters, builds the loader and queues
     * the package request. missingId always holds the id being checked, so the exception at the end names
     * the first missing child.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_health, container, false);
        // missingId is moved forward before each lookup. The search field and the loading text are
        // checked here, but they are not kept in the holder.
        int missingId = R.id.etSearch;
        if ((AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etSearch) != null) {
            missingId = R.id.loadingTV;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.loadingTV) != null) {
                missingId = R.id.medPackSpringDots;
                SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(view, R.id.medPackSpringDots);
                if (indicator != null) {
                    missingId = R.id.rvHealthPackage;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvHealthPackage);
                    if (recyclerView != null) {
                        missingId = R.id.vpPackages;
                        WrapContentHeightViewPager viewpager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(view, R.id.vpPackages);
                        if (viewpager != null) {
                            binding = new PagerHolder((ConstraintLayout) view, indicator, recyclerView, viewpager);
                            // The pager gets its adapter before the indicator is attached. The
                            // indicator needs an adapter at attach time, and the check below
                            // throws if none is set.
                            viewpager.setAdapter(new GridPagerAdapter(requireContext(), this));
                            PagerAdapter adapter = viewpager.getAdapter();
                            if (adapter == null) {
                                throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
                            }
                            indicator.setViewPager(viewpager);
                            if (healthPackageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("healthPackageAdapter");
                                throw null;
                            }
                            // Registers this fragment as the adapter's listener before the adapter
                            // is put on the list.
                            healthPackageAdapter.listener = this;
                            // Fixed size tells the recycler that item changes do not change its
                            // own size, so it can skip measuring itself again on updates.
                            recyclerView.setHasFixedSize(true);
                            if (healthPackageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("healthPackageAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(healthPackageAdapter);
                            Context context = requireContext();
                            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme);
                            // Not cancellable, so back presses and outside taps leave it up. The
                            // handlers below and onDestroyView dismiss it.
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setView(R.layout.dialog_loader);
                            loadingDialog = dialogBuilder.create();
                            ((HealthPackageViewModel) viewModel.getValue()).view = this;
                            // The fragment is linked before the request is queued, because the
                            // catch below reports through that link. Any failure to show the
                            // loader is dropped, so the request still goes out.
                            try {
                                Dialog dialog = loadingDialog;
                                if (dialog != null) dialog.show();
                            } catch (Exception ignored) {}
                            HealthPackageViewModel healthViewModel = (HealthPackageViewModel) viewModel.getValue();
                            try {
                                // enqueue returns at once. The result arrives later through the
                                // callback, which is given the view model.
                                healthViewModel.apiService.getHealthPackageList().enqueue(new HealthPackageCallback(healthViewModel, 1));
                            } catch (Exception e) {
                                // If making or queuing the call throws, its message is turned into
                                // an error text and shown with code "-1". When no view is linked,
                                // nothing is shown.
                                Object screen = healthViewModel.view;
                                if (screen != null) {
                                    ((BaseView) screen).showError(
                                            JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                                }
                            }
                            PagerHolder holder = binding;
                            Intrinsics.checkNotNull(holder);
                            return holder.container;
                        }
                    }
                }
            }
        }
        // Reached when a lookup fails. For example, if the search field and the loading text are
        // found but the dots indicator is not, missingId is R.id.medPackSpringDots and the
        // exception names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The holder is dropped here. onCreateView must run again before binding is read, and it
        // attaches this fragment to the view model again.
        binding = null;
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        ((HealthPackageViewModel) viewModel.getValue()).view = null;
    }

    @Override
    public final void showBaseError(BaseError error) {
        // The loader is dismissed before the base error dialog, so the two do not stay up
        // together. A failing dismiss is ignored.
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        showErrorDialog(error);
    }

    @Override
    public final void showError(String message, String code) {
        // Throws if message is null. requireContext throws when the fragment is not attached, and
        // the catch drops that case, so an error that arrives after detach shows nothing.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        try {
            AlertHelper alertHelper = new AlertHelper(requireContext());
            String title = getString(R.string.Error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception ignored) {}
    }

    @Override
    public final void showRetryDialog(String message, String code) {
        // The retry prompt is shown with the host activity. If the fragment is detached,
        // requireActivity throws and the catch drops it.
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        try {
            new AlertHelper(requireContext()).showRetry(requireActivity());
        } catch (Exception ignored) {}
    }

    @Override
    public final void onHealthPackageDetail(HealthPackageDetailResponse healthPackageDetailResponse) {
    }

    @Override
    public final void onHealthPackages(HealthPackageResponse healthPackageResponse) {
        // The loader is dismissed first. A response with null data leaves the current list as it
        // was, and non-null data replaces it.
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        List<HealthPackageVO> healthPackages = healthPackageResponse.getData();
        if (healthPackages == null) return;
        if (healthPackageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("healthPackageAdapter");
            throw null;
        }
        healthPackageAdapter.setItems(healthPackages);
    }
}

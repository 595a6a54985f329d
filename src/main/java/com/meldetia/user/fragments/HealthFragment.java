package com.meldetia.user.fragments;

import app.adapter.GridPagerAdapter;
import app.adapter.HomeCardAdapter;
import app.core.HealthPackageCallback;
import app.core.HealthPackageViewModel;
import app.ui.hilt.HealthHiltFragment;
import app.ui.holders.PagerHolder;

import D1.w_2;

import android.app.Dialog;
import android.content.Context;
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

import com.google.android.gms.internal.measurement.g1_2;
import com.meldetia.user.R;
import com.meldetia.user.models.HealthPackageVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.HealthPackageDetailResponse;
import com.meldetia.user.network.response.HealthPackageResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;
import com.meldetia.user.widgets.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import factories.FactoryProducer;

import g.b_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lambdas.LambdaFunction;
import lambdas.LambdaObserver;

import owners.OwnerProducer;

import utils.DialogBuilder;

import views.BaseView;
import views.HealthPackageView;

/**
 * Health package screen: a pager of grid pages above a list fed by the injected adapter. The view
 * model sends package results and errors back to this fragment as its view.
 */
public final class HealthFragment extends HealthHiltFragment implements HealthPackageView {

    public PagerHolder binding;

    @javax.inject.Inject
    public HomeCardAdapter healthPackageAdapter;

    public AlertDialog loadingDialog;

    public final ViewModelLazy viewModel;

    /**
     * The view model is created lazily. The owner lookup is wrapped in a Lazy with mode NONE,
     * which has no locking, so it must first be read on one thread. The store, extras and factory
     * producers all share that owner, so they resolve against the same store.
     */
    public HealthFragment() {
        LambdaFunction ownerProducer = new LambdaFunction(11, this);
        Lazy owner = com.bumptech.glide.d_2.A(LazyThreadSafetyMode.NONE, new LambdaFunction(12, ownerProducer));
        OwnerProducer storeProducer = new OwnerProducer(9, owner);
        OwnerProducer extrasProducer = new OwnerProducer(10, owner);
        FactoryProducer factoryProducer = new FactoryProducer(3, this, owner);
        viewModel = new ViewModelLazy(Reflection.a(HealthPackageViewModel.class), storeProducer, factoryProducer,
                extrasProducer);
    }

    /**
     * Checks each required child in order, then wires the adapters, builds the loader and queues
     * the package request. i always holds the id being checked, so the exception at the end names
     * the first missing child.
     */
    @Override
    public final View V(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e(inflater, "inflater");
        View view2 = inflater.inflate(R.layout.fragment_health, container, false);
        int i = R.id.etSearch;
        // etSearch and loadingTV are only checked for presence and are not kept in the holder.
        if ((AppCompatEditText) ViewBindings.findChildViewById(view2, R.id.etSearch) != null) {
            i = R.id.loadingTV;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view2, R.id.loadingTV) != null) {
                i = R.id.medPackSpringDots;
                SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(view2, R.id.medPackSpringDots);
                if (indicator != null) {
                    i = R.id.rvHealthPackage;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view2, R.id.rvHealthPackage);
                    if (recyclerView != null) {
                        i = R.id.vpPackages;
                        WrapContentHeightViewPager viewpager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(view2, R.id.vpPackages);
                        if (viewpager != null) {
                            binding = new PagerHolder((ConstraintLayout) view2, indicator, recyclerView, viewpager);
                            // The adapter must be set before the dots are attached. A null adapter
                            // here throws.
                            viewpager.setAdapter(new GridPagerAdapter(k0(), this));
                            PagerAdapter adapter = viewpager.getAdapter();
                            if (adapter == null) {
                                throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
                            }
                            LambdaFunction dataChangeListener = new LambdaFunction(0, indicator);
                            LambdaObserver observer = new LambdaObserver(0, dataChangeListener);
                            // Observing the adapter keeps the dots in step when the page count
                            // changes.
                            adapter.a.registerObserver(observer);
                            indicator.setPager(new g1_2(4, viewpager));
                            indicator.c();
                            // The injected field is checked before each use. If injection never
                            // ran, this throws naming the field.
                            if (healthPackageAdapter == null) {
                                Intrinsics.h("healthPackageAdapter");
                                throw null;
                            }
                            healthPackageAdapter.listener = this;
                            recyclerView.setHasFixedSize(true);
                            if (healthPackageAdapter == null) {
                                Intrinsics.h("healthPackageAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(healthPackageAdapter);
                            Context context = k0();
                            w_2 builder = new w_2(context, R.style.AlertDialogTheme);
                            b_2 params = (b_2) builder.k;
                            params.h = false;
                            params.o = null;
                            params.n = R.layout.dialog_loader;
                            loadingDialog = builder.b();
                            ((HealthPackageViewModel) viewModel.getValue()).view = this;
                            // A failure to show the loader is ignored so that the request is still
                            // queued.
                            try {
                                Dialog dialog = loadingDialog;
                                if (dialog != null) dialog.show();
                            } catch (Exception ignored) {}
                            HealthPackageViewModel healthViewModel = (HealthPackageViewModel) viewModel.getValue();
                            try {
                                healthViewModel.apiService.getHealthPackageList().enqueue(new HealthPackageCallback(healthViewModel, 1));
                            } catch (Exception e) {
                                Object view = healthViewModel.view;
                                if (view != null) {
                                    ((BaseView) view).showError(
                                            JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                                }
                            }
                            PagerHolder holder = binding;
                            Intrinsics.b(holder);
                            return holder.container;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void W() {
        M = true;
        // The holder is dropped here. V must run again before binding is read.
        binding = null;
    }

    @Override
    public final void onError(BaseError error) {
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        showErrorDialog(error);
    }

    @Override
    public final void showError(String message, String code) {
        Intrinsics.e(message, "message");
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        try {
            DialogBuilder dialog = new DialogBuilder(k0(), 16);
            String string = K(R.string.Error);
            Intrinsics.d(string, "getString(...)");
            dialog.showMessage(string, message);
        } catch (Exception ignored) {}
    }

    @Override
    public final void showConnectionError(String error, String error2) {
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        try {
            new DialogBuilder(k0(), 16).showConnectionError(j0());
        } catch (Exception ignored) {}
    }

    /**
     * Package details are not used on this screen.
     */
    @Override
    public final void showPackageDetail(HealthPackageDetailResponse healthPackageDetailResponse) {
    }

    @Override
    public final void showPackages(HealthPackageResponse healthPackageResponse) {
        try {
            AlertDialog dialog = this.loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {}
        List<HealthPackageVO> healthPackage = healthPackageResponse.getData();
        if (healthPackage == null) return;
        if (healthPackageAdapter == null) {
            Intrinsics.h("healthPackageAdapter");
            throw null;
        }
        healthPackageAdapter.setItems(healthPackage);
    }
}

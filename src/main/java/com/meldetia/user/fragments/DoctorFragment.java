/*
 * Lets the user browse specialty categories in a paged grid and see the doctors of one specialty,
 * and opens a doctor's detail screen when a doctor is chosen. onCreateView looks up the child
 * views, connects the pager, dots indicator and doctor list, attaches the fragment to
 * SpecialtyViewModel, shows the loading dialog and requests categories. onSpecialtyCategories
 * picks the first category, fills the pager and requests that category's doctors.
 * onSpecialtyDoctors then fills the list. Every reply and error callback closes the dialog first,
 * and onDestroyView clears binding and detaches the fragment.
 */
package com.meldetia.user.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;

import com.meldetia.user.activities.DoctorDetailActivity;
import com.meldetia.user.models.SpecialtyCategoryVO;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.SpecialtyCategoryRequest;
import com.meldetia.user.network.request.SpecialtyDoctorRequest;
import com.meldetia.user.network.response.DoctorDetailResponse;
import com.meldetia.user.network.response.SpecialtyCategoryResponse;
import com.meldetia.user.network.response.SpecialtyDoctorResponse;
import com.meldetia.user.widgets.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import layouts.DoctorBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.adapter.GridPagerAdapter;
import app.adapter.HomeCardAdapter;

import app.listener.DoctorSelectListener;

import app.core.SpecialtyViewModel;
import app.ui.hilt.DoctorHiltFragment;

import views.SpecialtyView;

import alerts.AlertHelper;
import listeners.NavigationClickListener;

/**
 * Doctor browsing screen. It has a paged grid of specialty categories with a dots indicator, and a
 * list of doctors for the selected specialty. Categories load in onCreateView, and the first category's
 * doctors load once categories arrive.
 */
public final class DoctorFragment extends DoctorHiltFragment implements DoctorSelectListener, SpecialtyView {
    /**
     * Holds the root, indicator, category text and pager. It is set in onCreateView and cleared in
     * onDestroyView, and onSpecialtyCategories requires it to be non-null.
     */
    public DoctorBinding binding;
    /**
     * Created in onCreateView. The throws below give "mCategoryAdapter" as its name.
     */
    public GridPagerAdapter categoryAdapter;
    /**
     * Must be set before onCreateView runs, because onCreateView fails when it is null.
     */
    public HomeCardAdapter specialtyDoctorAdapter;
    /**
     * Built in onCreateView and null before that. dismissProgress and the show calls allow for
     * null.
     */
    public AlertDialog loadingDialog;

    /**
     * -1 until the first category reply arrives. After that it is the first category's
     * specialtyId, which goes into the doctor request and is also given to categoryAdapter as
     * lastPosition.
     */
    public int selectedSpecialtyId = -1;
    /**
     * Holds a SpecialtyViewModel. Its view field is set in onCreateView and cleared in
     * onDestroyView.
     */
    public final ViewModelLazy doctorViewModel;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = layoutInflater.inflate(2131492945, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception at the end names the first
        // missing child.
        int missingId = 2131296599;
        final AppCompatImageView searchImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296599);
        if (searchImage != null) {
            missingId = 2131296669;
            // This text view is only checked for presence and is not kept.
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296669) != null) {
                missingId = 2131296812;
                final SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(view, 2131296812);
                if (indicator != null) {
                    missingId = 2131296856;
                    final RecyclerView doctorList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296856);
                    if (doctorList != null) {
                        missingId = 2131297067;
                        final AppCompatTextView categoryText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297067);
                        if (categoryText != null) {
                            missingId = 2131297116;
                            final WrapContentHeightViewPager categoryPager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(view, 2131297116);
                            if (categoryPager != null) {
                                // Assumes the inflated layout's root is a ConstraintLayout, and
                                // the cast throws if it is not.
                                final ConstraintLayout layout = (ConstraintLayout) view;
                                final DoctorBinding screenBinding = new DoctorBinding();
                                screenBinding.root = layout;
                                screenBinding.indicator = indicator;
                                screenBinding.categoryText = categoryText;
                                screenBinding.pager = categoryPager;
                                this.binding = screenBinding;
                                final Context context = this.requireContext();
                                // A new adapter is made each time the view is created, and it
                                // receives this fragment as well as the context.
                                this.categoryAdapter = new GridPagerAdapter(context, this);
                                final DoctorBinding pagerBinding = this.binding;
                                Intrinsics.checkNotNull(pagerBinding);
                                final GridPagerAdapter categoryAdapter = this.categoryAdapter;
                                if (categoryAdapter != null) {
                                    pagerBinding.pager.setAdapter(categoryAdapter);
                                    final DoctorBinding indicatorBinding = this.binding;
                                    Intrinsics.checkNotNull(indicatorBinding);
                                    final SpringDotsIndicator dotsIndicator = indicatorBinding.indicator;
                                    // The pager must already have an adapter before setViewPager
                                    // is called, which is why setAdapter comes first. If the pager
                                    // has none, the else branch throws.
                                    final PagerAdapter adapter = categoryPager.getAdapter();
                                    if (adapter != null) {
                                        // The indicator observes the pager, so the dots keep in
                                        // step when the page count changes.
                                        dotsIndicator.setViewPager(categoryPager);
                                        final HomeCardAdapter doctorAdapter = this.specialtyDoctorAdapter;
                                        if (doctorAdapter != null) {
                                            // The adapter holds this fragment as its
                                            // DoctorSelectListener, so a chosen doctor comes back
                                            // through onDoctorSelected.
                                            doctorAdapter.listener = this;
                                            // Lets RecyclerView skip a full relayout when the
                                            // adapter's contents change, because the list's own
                                            // size does not depend on them.
                                            doctorList.setHasFixedSize(true);
                                            final HomeCardAdapter listAdapter = this.specialtyDoctorAdapter;
                                            if (listAdapter != null) {
                                                doctorList.setAdapter(listAdapter);
                                                searchImage.setOnClickListener(new NavigationClickListener(13, this));
                                                final Context dialogContext = this.requireContext();
                                                // Built the same way as AccountFragment's dialog. It
                                                // cannot be cancelled, so it closes only through
                                                // dismissProgress.
                                                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext, 2132017478);
                                                dialogBuilder.setCancelable(false);
                                                dialogBuilder.setView(2131492941);
                                                this.loadingDialog = dialogBuilder.create();
                                                ((SpecialtyViewModel) this.doctorViewModel.getValue()).view = this;
                                                // The dialog is shown before the category request
                                                // starts, and onSpecialtyCategories or an error
                                                // callback closes it.
                                                try {
                                                    final AlertDialog loadingDialog = this.loadingDialog;
                                                    if (loadingDialog != null) {
                                                        loadingDialog.show();
                                                    }
                                                }
                                                catch (Exception ignore) {
                                                }
                                                ((SpecialtyViewModel) this.doctorViewModel.getValue()).fetchSpecialtyCategories(new SpecialtyCategoryRequest(1));
                                                final DoctorBinding rootBinding = this.binding;
                                                Intrinsics.checkNotNull(rootBinding);
                                                final ConstraintLayout root = rootBinding.root;
                                                return root;
                                            }
                                            // Fails with the property name when
                                            // specialtyDoctorAdapter was not set. onCreateView does not
                                            // return without it.
                                            Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                                        throw null;
                                    }
                                    else {
                                        throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mCategoryAdapter");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns missingId into the
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * A null or empty list changes nothing and requests no doctors, so the dialog closed just
     * before stays closed. Example: for categories [A with id 7, B with id 9], selectedSpecialtyId
     * becomes 7, categoryText shows A's name, the pager gets both items, and doctors are requested
     * for id 7.
     */
    @Override
    public final void onSpecialtyCategories(final SpecialtyCategoryResponse specialtyCategoryResponse) {
        this.dismissProgress();
        final List<SpecialtyCategoryVO> data = specialtyCategoryResponse.getData();
        if (data != null && data.size() > 0) {
            this.selectedSpecialtyId = data.get(0).getSpecialtyId();
            final DoctorBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.categoryText.setText(data.get(0).getName());
            final GridPagerAdapter categoryAdapter = this.categoryAdapter;
            if (categoryAdapter != null) {
                final int selectedSpecialtyId = this.selectedSpecialtyId;
                // items is assigned directly, so notifyDataSetChanged is needed for the pager to
                // rebuild its pages.
                categoryAdapter.items = data;
                categoryAdapter.lastPosition = selectedSpecialtyId;
                categoryAdapter.notifyDataSetChanged();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("mCategoryAdapter");
                throw null;
            }
            // The dialog opens again to cover the doctor request, and onSpecialtyDoctors or an
            // error callback closes it.
            try {
                final AlertDialog loadingDialog = this.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            catch (Exception ignore) {
            }
            ((SpecialtyViewModel) this.doctorViewModel.getValue()).fetchSpecialtyDoctors(new SpecialtyDoctorRequest(1, 1, this.selectedSpecialtyId, ""));
        }
    }

    @Override
    public final void onDoctorSelected(final SpecialtyDoctorVO specialtyDoctorVO) {
        Intrinsics.checkNotNullParameter(specialtyDoctorVO, "data");
        final Context context = this.requireContext();
        // The id is put in a static field of DoctorDetailActivity rather than in the Intent, and
        // it is set before startActivity.
        DoctorDetailActivity.selectedDoctorId = specialtyDoctorVO.getDoctorId();
        this.startActivity(new Intent(context, DoctorDetailActivity.class));
    }

    /**
     * Closes the loading dialog. Callers may use it at any point: loadingDialog is null before
     * onCreateView, and any exception from dismiss is ignored.
     */
    public final void dismissProgress() {
        try {
            final AlertDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        catch (Exception ignore) {
        }
    }

    /**
     * Clears binding, closes the loading dialog and detaches this fragment from the view model, so
     * an answer that arrives after this is dropped; onCreateView attaches it again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Once this is null, a category reply fails its checkNotNull.
        this.binding = null;
        this.dismissProgress();
        ((SpecialtyViewModel) this.doctorViewModel.getValue()).view = null;
    }

    @Override
    public final void showError(final String message, final String detail) {
        // A null message throws here, before the dialog is closed.
        Intrinsics.checkNotNullParameter(message, "message");
        this.dismissProgress();
        // requireContext throws IllegalStateException when the fragment is not attached. The empty
        // catch swallows that and any failure from AlertHelper, so a late error is dropped. The
        // title comes from a string resource.
        try {
            final AlertHelper alertHelper = new AlertHelper(this.requireContext());
            String title = this.getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception ignore) {

        }

    }

    /**
     * Closes the dialog, then lets AlertHelper.showRetry offer a retry on the host activity. If
     * the fragment is detached, the catch drops it.
     */
    @Override
    public final void showRetryDialog(final String message, final String detail) {
        this.dismissProgress();
        try {
            final AlertHelper alertHelper = new AlertHelper(this.requireContext());
            alertHelper.showRetry(this.requireActivity());
        }
        catch (final Exception ignore) {
        }
    }

    /**
     * Required by SpecialtyView. Doctor detail is handled by DoctorDetailActivity, so nothing
     * happens here.
     */
    @Override
    public final void onDoctorDetail(final DoctorDetailResponse doctorDetailResponse) {
    }

    /**
     * Closes the loading dialog before the inherited showErrorDialog shows the error.
     */
    @Override
    public final void onBaseError(final BaseError baseError) {
        this.dismissProgress();
        this.showErrorDialog(baseError);
    }

    /**
     * Null data leaves the list unchanged. An empty list replaces the items with a new empty list,
     * so the previous specialty's doctors are cleared. A non-empty list is handed to the adapter
     * as it is.
     */
    @Override
    public final void onSpecialtyDoctors(final SpecialtyDoctorResponse specialtyDoctorResponse) {
        this.dismissProgress();
        final List<SpecialtyDoctorVO> data = specialtyDoctorResponse.getData();
        if (data != null) {
            if (data.size() > 0) {
                final HomeCardAdapter adapter = this.specialtyDoctorAdapter;
                if (adapter != null) {
                    adapter.setItems(data);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                    throw null;
                }
            }
            else {
                final HomeCardAdapter adapter = this.specialtyDoctorAdapter;
                if (adapter != null) {
                    adapter.setItems(new ArrayList<SpecialtyDoctorVO>());
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                    throw null;
                }
            }
        }
    }

    /**
     * A single view-model lazy. The SpecialtyViewModel is made on the first getValue call, in onCreateView.
     */
    public DoctorFragment() {
        // The store, factory and extras are method references, so they are read only when getValue
        // first runs. The model lives in this fragment's store and outlives the view, which is why
        // onDestroyView clears its view field.
        this.doctorViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpecialtyViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }
}

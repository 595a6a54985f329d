/*
 * Lets the user pick a medical specialty and see its doctors, then opens DoctorDetailActivity for
 * the doctor chosen. onCreate binds the layout and toolbar, attaches the doctor adapter with this
 * activity as its listener, sets click listeners on the toolbar navigation, the search icon and
 * the specialty label, shows a progress dialog and asks the SpecialtyViewModel for categories.
 * onSpecialtyCategories takes the first category as the default choice and builds a SpinnerDialog
 * whose selection updates specialtyId, specialtyName and the label. onSpecialtyDoctors fills the
 * list, and onDoctorSelected passes the chosen id through DoctorDetailActivity's static field
 * before starting it.
 */
package com.meldetia.user.activities;

import app.adapter.HomeCardAdapter;

import alerts.AlertHelper;

import app.base.BaseActivity;
import base.DoctorSearchActivityInjector;
import app.base.DoctorSearchClickListener;
import app.base.DoctorSearchViewModelPartSupplier;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import app.ui.holders.ToolbarBinding;

import app.listener.DoctorSelectListener;

import app.core.SpecialtyViewModel;

import views.SpecialtyView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import app.ui.holders.DoctorSearchBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;
import com.meldetia.user.models.SpecialtyCategoryVO;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.SpecialtyCategoryRequest;
import com.meldetia.user.network.response.DoctorDetailResponse;
import com.meldetia.user.network.response.SpecialtyCategoryResponse;
import com.meldetia.user.network.response.SpecialtyDoctorResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DoctorSearchActivity extends BaseActivity implements DoctorSelectListener, SpecialtyView {
    public static final int $stable;
    public DoctorSearchBinding binding;
    /**
     * Null until a categories response with at least one item arrives; each such response replaces
     * it with a new dialog.
     */
    public SpinnerDialog spinnerDialog;
    /**
     * Created once in injectIfNeeded; onCreate throws if it is still null when the list is set up.
     */
    public HomeCardAdapter specialtyDoctorAdapter;
    public AlertDialog progressDialog;
    public boolean injected = false;
    /**
     * -1 means no specialty is chosen; set to the first category when categories load, then
     * changed by the spinner, and reset to -1 when the prompt entry is picked.
     */
    public int specialtyId = -1;
    /**
     * Written alongside specialtyId and shown in the specialty label each time a doctors response
     * arrives.
     */
    public String specialtyName = "";
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpecialtyViewModel.class), new DoctorSearchViewModelPartSupplier(this, 1), new DoctorSearchViewModelPartSupplier(this, 0), new DoctorSearchViewModelPartSupplier(this, 2));

    static {
        $stable = 0;
    }

    public DoctorSearchActivity() {
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes only the first call create the adapter, so a repeated call cannot drop
        // the doctors already in it.
        if (!injected) {
            injected = true;
            // Hilt field injection
            ((DoctorSearchActivityInjector) generatedComponent()).getClass();
            specialtyDoctorAdapter = new HomeCardAdapter(8);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // Set before each lookup to the id being searched, so after a break it names the view that
        // was missing.
        int missingId;
        // Bind the layout's views; a missing required view leads to the exception below
        bindViews:
        {
            missingId = 2131296501;
            TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296501);
            if (searchInput == null) {
                break bindViews;
            }
            missingId = 2131296599;
            AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296599);
            if (searchIcon == null) {
                break bindViews;
            }
            missingId = 2131296633;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296633) == null) {
                break bindViews;
            }
            missingId = 2131296669;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296669) == null) {
                break bindViews;
            }
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131296856;
            RecyclerView doctorList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296856);
            if (doctorList == null) {
                break bindViews;
            }
            missingId = 2131296909;
            AppCompatTextView selectSpecialtyText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296909);
            if (selectSpecialtyText == null) {
                break bindViews;
            }
            missingId = 2131296974;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131296974) == null) {
                break bindViews;
            }
            missingId = 2131296994;
            // The toolbar is an included layout, bound separately through ToolbarBinding.bind.
            View toolbarView = ViewBindings.findChildViewById(view, 2131296994);
            if (toolbarView == null) {
                break bindViews;
            }
            // The toolbar's child views are bound from the included view found above.
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarView);
            missingId = 2131297067;
            AppCompatTextView specialtyNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297067);
            if (specialtyNameText == null) {
                break bindViews;
            }
            // layout is passed twice. Both ConstraintLayout reads below, root and rootView, resolve to it,
            // since it is the only ConstraintLayout passed in.
            this.binding = new DoctorSearchBinding(layout, searchInput, searchIcon, layout, doctorList, selectSpecialtyText, toolbarLayout, specialtyNameText);
            // getBinding returns the binding just assigned; it would throw only if binding were
            // still null.
            setContentView((ConstraintLayout) getBinding().root);
            MaterialToolbar toolbar = (MaterialToolbar) ((ToolbarBinding) getBinding().toolbarBinding).toolbar;
            BaseActivity.setupToolbar(toolbar);
            ConstraintLayout root = (ConstraintLayout) getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(root, "rootView");
            // Only bottom padding is applied here, while DoctorDetailActivity applies both top and
            // bottom.
            bottomPadding(root);

            DoctorSearchBinding currentBinding = getBinding();
            ToolbarBinding toolbarBinding = (ToolbarBinding) currentBinding.toolbarBinding;
            ((AppCompatTextView) toolbarBinding.title).setText(getString(R.string.doctor_search));

            MaterialToolbar navigationToolbar = (MaterialToolbar) toolbarBinding.toolbar;
            navigationToolbar.setNavigationOnClickListener(new DoctorSearchClickListener(this, 0));
            HomeCardAdapter adapter = this.specialtyDoctorAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                throw null;
            }
            // The adapter's listener is this activity, the DoctorSelectListener whose
            // onDoctorSelected opens the detail screen.
            adapter.listener = this;
            RecyclerView rvSpecialityDoctor = (RecyclerView) currentBinding.doctorList;
            // The list's own size does not change with its contents, so item changes need no
            // relayout of the list itself.
            rvSpecialityDoctor.setHasFixedSize(true);
            HomeCardAdapter listAdapter = this.specialtyDoctorAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                throw null;
            }
            rvSpecialityDoctor.setAdapter(listAdapter);

            ((AppCompatImageView) currentBinding.searchIcon).setOnClickListener(new DoctorSearchClickListener(this, 1));

            ((AppCompatTextView) currentBinding.selectSpecialtyText).setOnClickListener(new DoctorSearchClickListener(this, 2));

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.TransparentDialog);
            // Not cancelable, so the back key cannot close it; only dismissProgressDialog does.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(R.layout.progress);
            this.progressDialog = dialogBuilder.create();

            SpecialtyViewModel specialtyViewModel = (SpecialtyViewModel) this.viewModel.getValue();
            // The view is set before the fetch so the view model's results can reach this
            // activity's callbacks.
            specialtyViewModel.view = this;
            try {
                AlertDialog appDialog = this.progressDialog;
                if (appDialog != null) {
                    appDialog.show();
                }
            } catch (Exception e) {
                // Ignore if dialog fails
            }
            SpecialtyCategoryRequest request = new SpecialtyCategoryRequest(2);
            // Unlike the detail screen, no try-catch wraps this call, so an exception thrown here
            // leaves onCreate.
            specialtyViewModel.fetchSpecialtyCategories(request);
            return;
        }
        // Reached only through a break; the resource name of the missing id goes into the
        // exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDoctorSelected(SpecialtyDoctorVO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The static id must be written before startActivity, since DoctorDetailActivity reads it
        // in onCreate to build its request.
        DoctorDetailActivity.selectedDoctorId = data.getDoctorId();
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Returns the binding, throwing an uninitialized-property exception when onCreate has not
     * finished binding.
     */
    public final DoctorSearchBinding getBinding() {
        DoctorSearchBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void showError(String message, String errorType) {
        Intrinsics.checkNotNullParameter(message, "message");
        dismissProgressDialog();
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            String title = getString(R.string.alert);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alertHelper.showMessage(title, message);
        } catch (Exception ignored) {
            // Ignore if dialog fails
        }
    }

    @Override
    public final void showRetryDialog(String errorType, String message) {
        dismissProgressDialog();
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            alertHelper.showRetry(this);
        } catch (Exception ignored) {
            // Ignore if dialog fails
        }
    }

    @Override
    public final void onBaseError(BaseError error) {
        // Unlike DoctorDetailActivity, a base error here closes the progress dialog.
        dismissProgressDialog();
    }

    @Override
    public final void onSpecialtyCategories(SpecialtyCategoryResponse response) {
        dismissProgressDialog();
        List<SpecialtyCategoryVO> data = response.getData();
        // With null or empty data nothing else changes: specialtyId stays -1 and spinnerDialog
        // is not built.
        if (data != null && data.size() > 0) {
            // The first category becomes the default choice, though the specialty label's text is
            // not changed here.
            this.specialtyId = data.get(0).getSpecialtyId();
            this.specialtyName = data.get(0).getName();
            // The prompt goes first, so category i sits at position i + 1; for example, categories
            // [Cardiology, Dermatology] give [prompt, Cardiology, Dermatology].
            ArrayList<String> specialities = new ArrayList<>();
            specialities.add(getString(R.string.select_speciality));
            for (SpecialtyCategoryVO category : data) {
                specialities.add(category.getName());
            }
            String title = getString(R.string.doctor_search);
            SpinnerDialog specialtyDialog = new SpinnerDialog(this, specialities, title);
            this.spinnerDialog = specialtyDialog;
            if (specialtyDialog != null) {
                specialtyDialog.setCancellable(true);
            }
            if (specialtyDialog != null) {
                // position indexes the items above: 0 is the prompt, which clears the choice.
                specialtyDialog.bindOnSpinerListener((item, position) -> {
                    // Position 2 in that example reads data.get(1), Dermatology; position 0 gives
                    // -1 and an empty name.
                    this.specialtyId = position > 0 ? data.get(position - 1).getSpecialtyId() : -1;
                    this.specialtyName = position > 0 ? data.get(position - 1).getName() : "";
                    ((AppCompatTextView) getBinding().selectSpecialtyText).setText(item);
                });
            }
        }
    }

    public final void dismissProgressDialog() {
        try {
            AlertDialog appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();
            }
        } catch (Exception ignored) {
            // Ignore if dialog fails
        }
    }

    @Override
    public final void onDoctorDetail(DoctorDetailResponse response) {
        // Not used in this activity
    }

    @Override
    public final void onSpecialtyDoctors(SpecialtyDoctorResponse response) {
        // The label is set before the null check, so it shows specialtyName even when the response
        // has no data.
        dismissProgressDialog();
        ((AppCompatTextView) getBinding().specialtyNameText).setText(this.specialtyName);
        List<SpecialtyDoctorVO> data = response.getData();
        if (data != null) {
            // An empty list clears the adapter, while null data leaves the previous doctors on
            // screen.
            if (data.size() <= 0) {
                HomeCardAdapter adapter = this.specialtyDoctorAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                    throw null;
                }
                adapter.setItems(new ArrayList());
                return;
            }
            HomeCardAdapter adapter = this.specialtyDoctorAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("specialtyDoctorAdapter");
                throw null;
            }
            adapter.setItems(data);
        }
    }
}

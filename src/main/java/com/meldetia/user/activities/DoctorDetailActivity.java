/*
 * Shows one doctor's details, fetched by the id in the static selectedDoctorId, which
 * DoctorSearchActivity sets before starting this screen and which onSaveInstanceState and onCreate
 * carry across a restore. onCreate binds the layout, wires the back and book buttons and the
 * time-table list, and builds and shows a progress dialog. It then points the SpecialtyViewModel's
 * view at this activity and enqueues a doctor-detail request. onDoctorDetail fills the views from
 * the response, showing the time table only when slots exist and the book button only when online
 * appointments are offered. timeTableAdapter is created only in injectIfNeeded, and onCreate
 * throws if that has not run first.
 */
package com.meldetia.user.activities;

import app.adapter.HostedViewHolderFactory;

import alerts.AlertHelper;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import base.DoctorDetailActivityInjector;
import app.base.DoctorDetailClickListener;
import app.base.DoctorDetailViewModelPartSupplier;

import app.ui.holders.DoctorDetailBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.R;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.DoctorDetailRequest;
import com.meldetia.user.network.response.DoctorDetailResponse;
import com.meldetia.user.network.response.SpecialtyCategoryResponse;
import com.meldetia.user.network.response.SpecialtyDoctorResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import images.ImageLoader;

import io.woong.shapedimageview.RoundImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.core.SpecialtyResponseCallback;
import app.core.SpecialtyViewModel;

import views.BaseView;
import views.SpecialtyView;

public final class DoctorDetailActivity extends BaseActivity implements SpecialtyView {
    /**
     * Static, so one value is shared by every instance and is set from outside before launch; -1
     * is the starting value and is sent in the request as is when nothing set it.
     */
    public static int selectedDoctorId = -1;
    /**
     * Null until onCreate has found every required view; onDoctorDetail throws an
     * uninitialized-property exception if it runs while this is still null.
     */
    public DoctorDetailBinding binding;
    /**
     * Holds the last non-null data from onDoctorDetail; a null response leaves the earlier value
     * in place.
     */
    public SpecialtyDoctorVO doctor;
    /**
     * Created once in injectIfNeeded, attached to the time-table list in onCreate and given the
     * slots in onDoctorDetail.
     */
    public HostedViewHolderFactory timeTableAdapter;
    /**
     * Built in onCreate and shown before the request; every callback below except onBaseError
     * dismisses it through dismissProgressDialog.
     */
    public AlertDialog progressDialog;
    public boolean injected = false;
    /**
     * Resolved on the first getValue call in onCreate; later getValue calls return that same
     * instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpecialtyViewModel.class), new DoctorDetailViewModelPartSupplier(this, 1), new DoctorDetailViewModelPartSupplier(this, 0), new DoctorDetailViewModelPartSupplier(this, 2));

    public DoctorDetailActivity() {
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes only the first call create the adapter, so a repeated call cannot replace
        // an adapter that already holds slots.
        if (!injected) {
            injected = true;
            // Hilt field injection
            ((DoctorDetailActivityInjector) generatedComponent()).getClass();
            timeTableAdapter = new HostedViewHolderFactory(2);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A static field is reset to -1 when the process starts again, so the id is also kept in
        // the bundle to survive that.
        outState.putInt("selectedDoctorId", selectedDoctorId);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after its process was stopped, the screen takes its id back from the saved state.
        if (savedInstanceState != null) {
            // The current static value is the default, so a bundle without the key leaves the id
            // unchanged.
            selectedDoctorId = savedInstanceState.getInt("selectedDoctorId", selectedDoctorId);
        }
        // Inflated without a parent; the root is attached later through setContentView once every
        // lookup has succeeded.
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // Set before each lookup to the id being searched, so after a break it names exactly the
        // view that was missing.
        int missingId;
        // Bind the layout's views; a missing required view leads to the exception below
        bindViews:
        {
            missingId = 2131296363;
            MaterialButton bookButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296363);
            if (bookButton == null) {
                break bindViews;
            }
            missingId = 2131296437;
            // Some views are only checked for presence and are not kept in the binding, yet a
            // missing one still aborts binding.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131296437) == null) {
                break bindViews;
            }
            missingId = 2131296450;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131296450) == null) {
                break bindViews;
            }
            missingId = 2131296451;
            MaterialCardView timeTableCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296451);
            if (timeTableCard == null) {
                break bindViews;
            }
            missingId = 2131296585;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296585);
            if (backButton == null) {
                break bindViews;
            }
            missingId = 2131296588;
            RoundImageView profileImage = (RoundImageView) ViewBindings.findChildViewById(view, 2131296588);
            if (profileImage == null) {
                break bindViews;
            }
            missingId = 2131296589;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296589) == null) {
                break bindViews;
            }
            missingId = 2131296600;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296600) == null) {
                break bindViews;
            }
            missingId = 2131296630;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296630) == null) {
                break bindViews;
            }
            missingId = 2131296636;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296636) == null) {
                break bindViews;
            }
            missingId = 2131296669;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296669) == null) {
                break bindViews;
            }
            missingId = 2131296671;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296671) == null) {
                break bindViews;
            }
            missingId = 2131296672;
            AppCompatTextView timeTableTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296672);
            if (timeTableTitle == null) {
                break bindViews;
            }
            // The root itself must be a ConstraintLayout; any other root type fails this cast with
            // a ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131296857;
            RecyclerView timeTableList = (RecyclerView) ViewBindings.findChildViewById(view, 2131296857);
            if (timeTableList == null) {
                break bindViews;
            }
            missingId = 2131297027;
            AppCompatTextView biographyText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297027);
            if (biographyText == null) {
                break bindViews;
            }
            missingId = 2131297038;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297038);
            if (nameText == null) {
                break bindViews;
            }
            missingId = 2131297041;
            AppCompatTextView educationText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297041);
            if (educationText == null) {
                break bindViews;
            }
            missingId = 2131297067;
            AppCompatTextView specialtyText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297067);
            if (specialtyText == null) {
                break bindViews;
            }
            missingId = 2131297068;
            AppCompatTextView specialtyTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297068);
            if (specialtyTitle == null) {
                break bindViews;
            }
            missingId = 2131297117;
            if (ViewBindings.findChildViewById(view, 2131297117) == null) {
                break bindViews;
            }
            missingId = 2131297126;
            if (ViewBindings.findChildViewById(view, 2131297126) == null) {
                break bindViews;
            }
            // Only the views that later code reads or changes are stored in the binding.
            DoctorDetailBinding detailBinding = new DoctorDetailBinding();
            detailBinding.bookButton = bookButton;
            detailBinding.timeTableCard = timeTableCard;
            detailBinding.backButton = backButton;
            detailBinding.profileImage = profileImage;
            detailBinding.timeTableTitle = timeTableTitle;
            detailBinding.rootView = layout;
            detailBinding.timeTableList = timeTableList;
            detailBinding.biographyText = biographyText;
            detailBinding.nameText = nameText;
            detailBinding.educationText = educationText;
            detailBinding.specialtyText = specialtyText;
            detailBinding.specialtyTitle = specialtyTitle;
            this.binding = detailBinding;
            setContentView(layout);
            ConstraintLayout root = this.binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "rootView");
            topAndBottomPadding(root);

            this.binding.backButton.setOnClickListener(new DoctorDetailClickListener(this, 0));

            RecyclerView rvTimeTable = this.binding.timeTableList;
            // Tells the RecyclerView that its own size does not change with the adapter contents,
            // so item changes need no relayout of the list itself.
            rvTimeTable.setHasFixedSize(true);
            HostedViewHolderFactory adapter = this.timeTableAdapter;
            // Null here means injectIfNeeded did not run; the helper throws, so the throw null
            // after it is never reached.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeTableAdapter");
                throw null;
            }
            rvTimeTable.setAdapter(adapter);

            this.binding.bookButton.setOnClickListener(new DoctorDetailClickListener(this, 1));

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.TransparentDialog);
            // Not cancelable, so the back key cannot close it; only dismissProgressDialog does.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(R.layout.progress);
            this.progressDialog = dialogBuilder.create();

            SpecialtyViewModel specialtyViewModel = (SpecialtyViewModel) this.viewModel.getValue();
            // The view is set before the request so that both the catch below and any later
            // callback can reach this activity.
            specialtyViewModel.view = this;
            try {
                // A failure to show the dialog is swallowed so the request is still sent.
                AlertDialog appDialog = this.progressDialog;
                if (appDialog != null) {
                    appDialog.show();
                }
            } catch (Exception ignored) {
                // Ignore if dialog fails
            }
            DoctorDetailRequest request = new DoctorDetailRequest(2, selectedDoctorId);
            try {
                // The catch covers only exceptions thrown while building or enqueueing the call;
                // failures reported later go to the callback instead.
                specialtyViewModel.apiService.getDoctorDetail(request).enqueue(new SpecialtyResponseCallback(specialtyViewModel, 0));
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null" before
                // parsing; showError also dismisses the progress dialog that was shown above.
                Object screen = specialtyViewModel.view;
                if (screen != null) {
                    ((BaseView) screen).showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
                }
            }
            // Returning here means the exception below runs only after a break, when a required
            // view was not found.
            return;
        }
        // Turns the missing id into its resource name for the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showError(String message, String errorType) {
        // A null message fails this check before anything else happens.
        Intrinsics.checkNotNullParameter(message, "message");
        // The progress dialog is closed first, so the alert is not left behind a spinner that
        // never goes away.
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
    }

    @Override
    public final void onSpecialtyCategories(SpecialtyCategoryResponse response) {
        dismissProgressDialog();
    }

    @Override
    public final void onSpecialtyDoctors(SpecialtyDoctorResponse response) {
        dismissProgressDialog();
    }

    @Override
    public final void onDoctorDetail(DoctorDetailResponse response) {
        // Dismissed before the null check, so the spinner closes even when the response carries no
        // data.
        dismissProgressDialog();
        SpecialtyDoctorVO data = response.getData();
        // With null data the screen keeps its empty views and doctor keeps its earlier value.
        if (data == null) {
            return;
        }
        this.doctor = data;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The placeholder drawable is passed so the image view has content when the photo cannot
        // be shown.
        ImageLoader.loadImage(this.binding.profileImage, data.getProfilePhoto(), R.drawable.ic_place_holder);
        this.binding.nameText.setText(data.getName());
        this.binding.specialtyText.setText(data.getSpecialty());
        // The specialty appears in two places: the text beside the name and the section title.
        this.binding.specialtyTitle.setText(data.getSpecialty());
        this.binding.educationText.setText(data.getEducation());

        // A biography containing "<" is rendered as HTML through Html.fromHtml; for example
        // "<p>Heart surgeon</p>" shows as formatted text, while "Heart surgeon" is set as plain
        // text.
        if (data.getBiography().toString().contains("<") || data.getBiography().toString().contains("</")) {
            this.binding.biographyText.setText(Html.fromHtml(data.getBiography(), 0));
        } else {
            this.binding.biographyText.setText(data.getBiography());
        }

        // With no time slots the title and card are hidden
        // and the adapter keeps whatever items it already had.
        if (data.getTimeSlot().size() > 0) {
            this.binding.timeTableTitle.setVisibility(View.VISIBLE);
            this.binding.timeTableCard.setVisibility(View.VISIBLE);

            HostedViewHolderFactory adapter = this.timeTableAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeTableAdapter");
                throw null;
            }
            adapter.setItems(data.getTimeSlot());
        } else {
            this.binding.timeTableTitle.setVisibility(View.GONE);
            this.binding.timeTableCard.setVisibility(View.GONE);
        }

        // The book button appears only when the response allows online appointments; otherwise it
        // is removed from the layout with GONE.
        if (data.getShowOnlineAppointment()) {
            this.binding.bookButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.bookButton.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the callbacks above; it does nothing when the dialog was never built, and any
     * exception from dismiss is swallowed.
     */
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
}

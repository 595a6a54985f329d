/*
 * Shows the user's profile in an editable form and saves the updated user. onCreate builds the
 * view binding by hand, wires listeners, opens a non-cancelable loading dialog and asks
 * CustomerDetailViewModel for the user's details. onCustomerDetail fills the form, stores the
 * state, township and NRC type ids, then asks SignUpViewModel for preload lists, which
 * onPreloadDataLoaded turns into state and NRC-type spinners with the stored selection restored.
 * Township lists arriving through onTownshipsLoaded fill the third spinner the same way.
 * onCustomerUpdate stores the returned user as JSON in shared preferences and closes the screen.
 */
package com.meldetia.user.activities;

import app.core.SignUpViewModel;

import app.core.CustomerDetailViewModel;

import images.ImageLoader;

import app.ui.holders.ToolbarBinding;

import app.base.BaseActivity;
import app.base.ProfileFieldErrorWatcher;
import app.base.MyProfileComponent;
import app.base.ProfileClickListener;
import app.base.ProfileResultHandler;
import app.base.MyProfileViewModelPartSupplier;
import app.base.SpinnerSelectionListener;

import app.adapter.LookupArrayAdapter;

import app.ui.holders.ProfileFormBinding;

import core.AppContextHolder;
import alerts.AlertHelper;

import listeners.ResultCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.meldetia.user.models.NRCTypeVO;
import com.meldetia.user.models.StateVO;
import com.meldetia.user.models.TownshipVO;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.RegisterPreloadResponse;
import com.meldetia.user.network.response.RegisterPreloadResponseBody;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.response.TownshipResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.CustomerDetailView;
import views.SignUpView;

/**
 * MyProfileActivity – displays and allows editing of the user's profile.
 *
 *  - Populates form from [CustomerDetailViewModel.fetchCustomerDetail]
 *  - State, NRC type and township dropdowns are filled from lookup responses
 */
public final class MyProfileActivity extends BaseActivity implements CustomerDetailView, SignUpView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned once in onCreate; read it through getBinding, which throws if onCreate has not yet
     * assigned it.
     */
    public ProfileFormBinding binding;

    // ── ViewModels ────────────────────────────────────────────────────────────
    public final ViewModelLazy profileViewModel;
    /**
     * Created on the first getValue() and cached afterwards; onCreate points its view at this
     * activity and onCustomerDetail calls fetchPreload on it.
     */
    public final ViewModelLazy townshipViewModel;

    // ── State ─────────────────────────────────────────────────────────────────
    public boolean injected = false;
    /**
     * 1 and 2 are the only values set; onCustomerDetail maps any gender other than 1 to 2.
     */
    public int genderSelection = 1;
    /**
     * pickImage opens the camera when this is 2 and the gallery for any other value.
     */
    public int imageSource = 1;

    /**
     * -1 means no NRC type is known; onCustomerDetail overwrites it with the user's value and
     * onPreloadDataLoaded uses it to restore the NRC-type spinner.
     */
    public int nrcTypeCode = -1;

    /**
     * -1 means no township is known; onCustomerDetail overwrites it and populateTownships uses it
     * to restore the township spinner.
     */
    public int townshipId = -1;

    /**
     * -1 means no state is known; onCustomerDetail overwrites it and onPreloadDataLoaded uses it
     * to restore the state spinner.
     */
    public int stateId = -1;
    public String profileImageBase64 = "";

    /**
     * Day/month/four-digit-year pattern, for example 05/03/1990.
     */
    public final String dateFormat = "dd/MM/yyyy";

    /**
     * Each adapter is replaced by a new instance whenever its list arrives, so it holds only the
     * latest list.
     */
    public LookupArrayAdapter nrcTypeAdapter;
    public LookupArrayAdapter townshipAdapter;
    public LookupArrayAdapter stateAdapter;

    /**
     * Stays null until onCreate builds it, which is why every show and dismiss checks for null
     * first.
     */
    public AlertDialog loadingDialog;

    // ── Activity result launcher ───────────────────────────────────────────────
    public final ActivityResultLauncher<Intent> permissionLauncher;

    // ── Component injection (runs once) ────────────────────────────────────────
    @Override
    public final void injectIfNeeded() {
        // The flag makes the injection body run at most once per instance, however often this is
        // called.
        if (injected) return;
        // Set before the cast below, so a second call returns early even if the cast throws a
        // ClassCastException.
        injected = true;
        ((MyProfileComponent) generatedComponent()).getClass();
    }

    /**
     * Registers the result launcher and sets up both lazy view models; no view is touched here
     * because the layout is not inflated until onCreate.
     */
    public MyProfileActivity() {
        // Registering in the constructor meets the Activity Result API rule that launchers be
        // registered before the activity reaches STARTED.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(12, this));
        final MyProfileActivity self = this;
        // ViewModelLazy takes the view model class, then suppliers for the ViewModelStore, the
        // factory and the creation extras, in that order.
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CustomerDetailViewModel.class),
                new MyProfileViewModelPartSupplier(self, 1),
                new MyProfileViewModelPartSupplier(self, 0),
                new MyProfileViewModelPartSupplier(self, 2));
        // Same pattern for SignUpViewModel, with its own three suppliers.
        this.townshipViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignUpViewModel.class),
                new MyProfileViewModelPartSupplier(self, 4),
                new MyProfileViewModelPartSupplier(self, 3),
                new MyProfileViewModelPartSupplier(self, 5));
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Lifecycle
    // ═════════════════════════════════════════════════════════════════════════

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; setContentView attaches it later.
        View view = getLayoutInflater().inflate(2131492908, null, false);
        ProfileFormBinding rootBinding = null;
        // Holds the id being looked up at each step, so after a break it names the view that was
        // not found.
        int missingId;
        // Look up every required child view; stop at the first one that is missing
        findViews:
        {
            // findChildViewById searches all descendants and returns null when the id is absent; a
            // null anywhere leaves rootBinding null.
            missingId = 2131296382;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (closeButton == null) break findViews;
            missingId = 2131296380;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (submitButton == null) break findViews;
            missingId = 2131296439;
            MaterialCardView femaleCard = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (femaleCard == null) break findViews;
            missingId = 2131296444;
            MaterialCardView maleCard = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (maleCard == null) break findViews;
            missingId = 2131296502;
            TextInputEditText emailEdit = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
            if (emailEdit == null) break findViews;
            missingId = 2131296503;
            TextInputEditText nameEdit = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
            if (nameEdit == null) break findViews;
            missingId = 2131296505;
            TextInputEditText nrcNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
            if (nrcNumberEdit == null) break findViews;
            missingId = 2131296508;
            TextInputEditText phoneEdit = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
            if (phoneEdit == null) break findViews;
            missingId = 2131296524;
            FloatingActionButton cameraButton = (FloatingActionButton) ViewBindings.findChildViewById(view, missingId);
            if (cameraButton == null) break findViews;
            missingId = 2131296552;
            // Some views, like this one, are only checked for presence and not kept in the
            // binding, yet a missing one still aborts construction.
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296597;
            CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(view, missingId);
            if (profileImage == null) break findViews;
            missingId = 2131296621;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296622;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296623;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296624;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296628;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296629;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296637;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296638;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296641;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296642;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296649;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296650;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296651;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296661;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296662;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296693;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            // The root itself is cast rather than looked up, and is passed to the binding twice,
            // as both rootLayout and contentLayout.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131296908;
            AppCompatSpinner nrcTypeSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, missingId);
            if (nrcTypeSpinner == null) break findViews;
            missingId = 2131296910;
            AppCompatSpinner stateSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, missingId);
            if (stateSpinner == null) break findViews;
            missingId = 2131296911;
            AppCompatSpinner townshipSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, missingId);
            if (townshipSpinner == null) break findViews;
            missingId = 2131296973;
            AppCompatTextView dateOfBirthText = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (dateOfBirthText == null) break findViews;
            missingId = 2131296975;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131296976;
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
            if (nameLayout == null) break findViews;
            missingId = 2131296978;
            TextInputLayout nrcNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
            if (nrcNumberLayout == null) break findViews;
            missingId = 2131296981;
            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
            if (phoneLayout == null) break findViews;
            missingId = 2131296999;
            View toolbarView = ViewBindings.findChildViewById(view, missingId);
            if (toolbarView == null) break findViews;
            // The included toolbar layout gets its own binding, built from the child view just
            // found.
            ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
            missingId = 2131297028;
            AppCompatTextView cpiNumberText = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cpiNumberText == null) break findViews;
            missingId = 2131297029;
            AppCompatTextView certificateNoText = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (certificateNoText == null) break findViews;
            // Reached only when every lookup succeeded; argument order must match the
            // ProfileFormBinding constructor.
            rootBinding = new ProfileFormBinding(layout, closeButton, submitButton, femaleCard,
                    maleCard, emailEdit, nameEdit, nrcNumberEdit, phoneEdit,
                    cameraButton, profileImage, layout, nrcTypeSpinner,
                    stateSpinner, townshipSpinner, dateOfBirthText, nameLayout,
                    nrcNumberLayout, phoneLayout, includedToolbar, cpiNumberText, certificateNoText);
        }
        // Example: if the camera button id is absent, missingId still holds that id and the
        // exception message ends with its resource name.
        if (rootBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = rootBinding;
        // From here on getBinding no longer throws.
        setContentView(getBinding().rootLayout);

        // Set up by the base class before the title and navigation listener below are changed on
        // the same toolbar.
        BaseActivity.setupToolbar((MaterialToolbar) getBinding().toolbarBinding.toolbar);

        ConstraintLayout root = getBinding().contentLayout;

        // contentLayout is the same view as rootLayout, so the padding applies to the whole
        // screen.
        bottomPadding(root);

        // ── Toolbar ───────────────────────────────────────────────────────────
        ToolbarBinding toolbarBinding = getBinding().toolbarBinding;
        ((AppCompatTextView) toolbarBinding.title).setText(getString(2131951968));
        ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new ProfileClickListener(this, 0));

        // ── Text-changed clears errors ────────────────────────────────────────
        getBinding().nameInput.addTextChangedListener(new ProfileFieldErrorWatcher(getBinding(), 0));
        getBinding().phoneInput.addTextChangedListener(new ProfileFieldErrorWatcher(getBinding(), 1));
        getBinding().nrcNumberInput.addTextChangedListener(new ProfileFieldErrorWatcher(getBinding(), 2));

        // ── Gender cards ──────────────────────────────────────────────────────
        getBinding().maleCard.setOnClickListener(new ProfileClickListener(this, 1));
        getBinding().femaleCard.setOnClickListener(new ProfileClickListener(this, 2));

        // ── Floating action button ────────────────────────────────────────────
        getBinding().cameraButton.setOnClickListener(new ProfileClickListener(this, 3));

        // ── Date of birth field ───────────────────────────────────────────────
        getBinding().dateOfBirthText.setOnClickListener(new ProfileClickListener(this, 4));

        // ── Buttons ───────────────────────────────────────────────────────────
        getBinding().saveButton.setOnClickListener(new ProfileClickListener(this, 5));
        getBinding().cancelButton.setOnClickListener(new ProfileClickListener(this, 6));

        // ── Loading dialog ────────────────────────────────────────────────────
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
        // Back press and outside touch cannot close it, so each result path has to call
        // dismissLoading.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(2131492941);
        this.loadingDialog = dialogBuilder.create();

        // ── ViewModel plumbing ────────────────────────────────────────────────
        ((CustomerDetailViewModel) profileViewModel.getValue()).view = this;
        ((SignUpViewModel) townshipViewModel.getValue()).view = this;

        // ── Load profile ──────────────────────────────────────────────────────
        try {
            // Shown before the fetch starts; any exception from show() is swallowed so the fetch
            // is still made.
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.show();
        } catch (Exception ignored) {
        }

        ((CustomerDetailViewModel) profileViewModel.getValue()).fetchCustomerDetail();
    }

    // ═════════════════════════════════════════════════════════════════════════
    // View callbacks
    // ═════════════════════════════════════════════════════════════════════════

    @Override
    public final void onPreloadDataLoaded(RegisterPreloadResponse response) {
        // This runs only after onCustomerDetail has requested the preload, so stateId and
        // nrcTypeCode already hold the user's values and the loading dialog shown there is closed
        // here.
        dismissLoading();
        // A null body ends handling with the dialog already closed and both spinners left as they
        // were.
        RegisterPreloadResponseBody data = response.getData();
        if (data == null) return;

        // State dropdown
        List<StateVO> states = data.getStates();
        // Index 0 is a placeholder with id -1 and a label from a string resource, so real states
        // start at index 1.
        ArrayList stateItems = new ArrayList();
        String statePlaceholder = getString(2131952008);
        stateItems.add(new StateVO(-1, statePlaceholder, false, -1, ""));
        stateItems.addAll(states);

        LookupArrayAdapter stateArrayAdapter = new LookupArrayAdapter(this, stateItems, 1);
        this.stateAdapter = stateArrayAdapter;
        getBinding().stateSpinner.setAdapter(stateArrayAdapter);

        // Example: with stateId 7 and states with ids 3, 7, 9, the list is [-1, 3, 7, 9], the loop
        // stops at i = 2 and position 2 is selected. If 7 were absent, idx stays -1 and the
        // spinner keeps its default position 0, the placeholder.
        if (stateId != -1) {
            int idx = -1;
            int i = 0;
            for (Object item : stateItems) {
                if (((StateVO) item).getId() == stateId) { idx = i; break; }
                i++;
            }
            if (idx != -1) getBinding().stateSpinner.setSelection(idx);
        }
        // A Spinner reports selections during its next layout, so this listener can still be told
        // about the position restored above.
        getBinding().stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));

        // NRC type dropdown
        List<NRCTypeVO> nrcTypes = data.getNrcType();
        // Same placeholder scheme as the state list: a code -1 entry first, so real NRC types
        // start at index 1.
        ArrayList nrcItems = new ArrayList();
        String nrcPlaceholder = getString(2131952008);
        nrcItems.add(new NRCTypeVO(-1, nrcPlaceholder, null));
        nrcItems.addAll(nrcTypes);

        LookupArrayAdapter nrcArrayAdapter = new LookupArrayAdapter(this, nrcItems, 0);
        this.nrcTypeAdapter = nrcArrayAdapter;
        getBinding().nrcTypeSpinner.setAdapter(nrcArrayAdapter);

        // Matches on code rather than id; a stored value of -1 skips the search and leaves the
        // placeholder selected.
        if (nrcTypeCode != -1) {
            int idx = -1;
            int i = 0;
            for (Object item : nrcItems) {
                if (((NRCTypeVO) item).getCode() == nrcTypeCode) { idx = i; break; }
                i++;
            }
            if (idx != -1) getBinding().nrcTypeSpinner.setSelection(idx);
        }
        getBinding().nrcTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
    }

    @Override
    public final void onCustomerDetail(LoginResponse response) {
        // Closes the dialog shown in onCreate; it is shown again below for the preload request.
        dismissLoading();
        UserVO user = response.getData();
        // A null user stops here, so no preload is requested and the dropdowns stay unfilled.
        if (user == null) return;

        ProfileFormBinding screenBinding = getBinding();

        // Populate form fields
        ImageLoader.loadImage(screenBinding.avatarView, user.getProfilePhoto(), 2131689472);
        screenBinding.nameInput.setText(user.getName());
        screenBinding.phoneInput.setText(user.getPhoneNo());
        screenBinding.emailInput.setText(user.getEmail());

        // The date of birth is shown as the raw string from the response, without reformatting.
        screenBinding.dateOfBirthText.setText(user.getDateOfBirth());

        screenBinding.certificateNoText.setText(user.getCertificateNo());
        screenBinding.nrcNumberInput.setText(user.getNrcNumber());

        // These three ids must be stored before fetchPreload is called below, because
        // onPreloadDataLoaded and populateTownships use them to restore the spinner selections once
        // the lists arrive.
        stateId = user.getNrcStateId();
        townshipId = user.getNrcTownshipId();
        nrcTypeCode = user.getNrcType();
        screenBinding.cpiNumberText.setText(user.getCpinumber());

        // Gender selection
        if (user.getGender() == 1) {
            genderSelection = 1;
            // updateGenderSelection only recolours the cards; genderSelection has to be set
            // separately, as on the line above.
            updateGenderSelection(true);
        } else {
            genderSelection = 2;
            updateGenderSelection(false);
        }

        // Reopened for the preload request; onPreloadDataLoaded closes it when the lists arrive.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.show();
        } catch (Exception ignored) {
        }
        ((SignUpViewModel) townshipViewModel.getValue()).fetchPreload();
    }

    /**
     * Interface callback with an empty body.
     */
    @Override public final void onSignUpSuccess(SuccessResponse response) {
    }

    @Override
    public final void onCustomerUpdate(LoginResponse response) {
        dismissLoading();
        UserVO user = response.getData();
        // With no user in the response the screen stays open and nothing is stored.
        if (user == null) return;

        // The context comes from a static holder; checkNotNull throws a NullPointerException if it
        // was never set.
        Context contextOrNull = AppContextHolder.context;
        Intrinsics.checkNotNull(contextOrNull);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = contextOrNull.getSharedPreferences("jiv@k@C@rE!^&*", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The whole UserVO is stored as one Gson JSON string under the login_user key, replacing
        // any earlier value.
        editor.putString("login_user", new Gson().toJson(user));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so finish() does not wait for the write.
        editor.apply();

        // Closes the profile screen only after the updated user has been stored.
        finish();
    }

    /**
     * Interface callback with an empty body.
     */
    @Override public final void onLoginResult(LoginResponse response) {
    }

    @Override
    public final void showRetryDialog(String title, String message) {
        // Closes the non-cancelable loading dialog first so it does not stay over the retry
        // prompt.
        dismissLoading();
        try {
            // Any exception while building or showing the prompt is swallowed, leaving the screen
            // without a dialog.
            new AlertHelper(this).showRetry(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showBaseError(BaseError error) {
        // no-op
    }

    @Override
    public final void showError(String message, String title) {
        dismissLoading();
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            // The dialog title comes from a string resource; only the message is taken from the
            // caller.
            String errorTitle = getString(2131951690);
            alertHelper.showMessage(errorTitle, message);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onTownshipsLoaded(TownshipResponse response) {
        dismissLoading();
        List<TownshipVO> townships = response.getData();
        // A null list leaves the township spinner with its previous adapter and selection.
        if (townships == null) return;
        populateTownships(townships);
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Helpers
    // ═════════════════════════════════════════════════════════════════════════

    public final void dismissLoading() {
        // Does nothing before the dialog is built, and swallows any exception from dismiss(), so
        // every callback can call it unconditionally.
        try {
            AlertDialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Gives the chosen card one stroke colour resource and the other card a second one; passing
     * false swaps the two colours.
     */
    public final void updateGenderSelection(boolean isSelectedMale) {
        ProfileFormBinding screenBinding = getBinding();
        MaterialCardView femaleCard    = screenBinding.femaleCard;
        MaterialCardView maleCard = screenBinding.maleCard;

        if (isSelectedMale) {
            maleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034168)));
            femaleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034161)));
        } else {
            maleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034161)));
            femaleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034168)));
        }
    }

    /**
     * Both branches use the same size limits; only the source and the handler case differ.
     */
    public final void pickImage() {
        if (imageSource == 2) {
            ImagePicker.Builder builder = ImagePicker.with(this);
            // 1024 KB is 1,048,576 bytes.
            builder.compress(1024);
            // Caps the picked image at 700 px in width and in height.
            builder.maxResultSize(700, 700);
            builder.cameraOnly();
            // createIntent hands the built picker intent to the handler instead of launching it;
            // the handler is built with 1 for camera and 0 for gallery.
            builder.createIntent(new ProfileResultHandler(this, 1));
        } else {
            ImagePicker.Builder builder = ImagePicker.with(this);
            builder.compress(1024);
            builder.maxResultSize(700, 700);
            builder.galleryOnly();
            builder.createIntent(new ProfileResultHandler(this, 0));
        }
    }

    /**
     * Unlike the state and NRC lists, no placeholder is added, so list index and spinner position
     * are the same.
     */
    public final void populateTownships(List<TownshipVO> townships) {
        ArrayList townshipItems = new ArrayList();
        townshipItems.addAll(townships);

        LookupArrayAdapter townshipArrayAdapter = new LookupArrayAdapter(this, townshipItems, 2);
        this.townshipAdapter = townshipArrayAdapter;
        getBinding().townshipSpinner.setAdapter(townshipArrayAdapter);

        // Example: townshipId 12 with townships 10, 12 gives idx 1. If the id is missing, position
        // 0, the first real township, stays selected.
        if (townshipId != -1) {
            int idx = -1;
            int i = 0;
            for (Object item : townshipItems) {
                if (((TownshipVO) item).getTownShipId() == townshipId) { idx = i; break; }
                i++;
            }
            if (idx != -1) getBinding().townshipSpinner.setSelection(idx);
        }
        getBinding().townshipSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(2, this));
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Binding
    // ═════════════════════════════════════════════════════════════════════════

    public final ProfileFormBinding getBinding() {
        // Works like a Kotlin lateinit check: throws UninitializedPropertyAccessException when
        // called before onCreate assigns binding.
        ProfileFormBinding profileFormBinding = this.binding;
        if (profileFormBinding != null) return profileFormBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws; it only ends the method without a
        // return value.
        throw null;
    }
}

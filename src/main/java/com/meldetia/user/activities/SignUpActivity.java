/*
 * Builds the sign-up form from an inflated layout, attaches field watchers, click handlers and
 * spinner listeners to it, and exchanges data with SignUpViewModel through the SignUpView
 * callbacks. onCreate binds the views, requests a messaging token, attaches itself to the view
 * model and starts the preload behind a non-cancelable loading dialog. The preload callback fills
 * the state and NRC type spinners, and onTownshipsLoaded fills the township spinner. Form state
 * lives in public fields next to the binding, and the listener and handler objects are each built
 * with this activity. On success the current signUpRequest is handed to OTPActivity through a
 * static field before that screen starts.
 */
package com.meldetia.user.activities;

import app.core.SignUpViewModel;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.meldetia.user.models.NRCTypeVO;
import com.meldetia.user.models.StateVO;
import com.meldetia.user.models.TownshipVO;
import com.meldetia.user.network.request.SignUpRequest;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.RegisterPreloadResponse;
import com.meldetia.user.network.response.RegisterPreloadResponseBody;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.response.TownshipResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import alerts.AlertHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import app.base.BaseActivity;
import app.base.SignUpClickListener;
import app.base.ErrorClearingTextWatcher;
import app.base.SignUpSpinnerListener;
import app.base.SignUpViewModelPartSupplier;
import app.base.SignUpImageResultHandler;
import app.base.SignUpResultHandler;

import app.adapter.LookupArrayAdapter;

import app.ui.holders.SignUpBinding;

import views.SignUpView;

/**
 * Sign-up screen. It implements SignUpView so the SignUpViewModel can report preload data,
 * townships, sign-up success and errors back to it.
 */
public final class SignUpActivity extends BaseActivity implements SignUpView {

    public SignUpBinding binding;
    /**
     * Day/month/year with zero padding, e.g. 5 March 1990 formats as 05/03/1990.
     */
    public final String datePattern = "dd/MM/yyyy";
    public String profileImageBase64 = "";
    public int accountType = 1;
    public String deviceToken = "";
    /**
     * -1 means nothing chosen, matching the -1 id of the placeholder rows that onPreloadDataLoaded
     * puts first in the state and NRC type lists.
     */
    public int townshipId = -1;
    public int stateId = -1;
    public int nrcTypeCode = -1;
    public LookupArrayAdapter stateAdapter, townshipAdapter, nrcTypeAdapter;
    public SignUpRequest signUpRequest;

    public AlertDialog loadingDialog;
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, which the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> imageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignUpImageResultHandler(this)
            );

    // 2 picks from the camera, anything else from the gallery
    public int imageSource = 1;
    /**
     * Lazy holder; SignUpViewModel itself is created or fetched on the first getValue() call.
     */
    public final ViewModelLazy viewModel;

    /**
     * The three suppliers fill ViewModelLazy's store, factory and extras slots in that order; the
     * int selects which one each supplier instance provides.
     */
    public SignUpActivity() {
        super();
        // Built in the constructor, before onCreate. SignUpViewModel is only fetched through getValue()
        // from onCreate onward.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SignUpViewModel.class),
                new SignUpViewModelPartSupplier(this, 1),
                new SignUpViewModelPartSupplier(this, 0),
                new SignUpViewModelPartSupplier(this, 2));
    }

    public SignUpBinding getBinding() {
        return binding;
    }

    // Finds a required child view or fails with the missing view's resource name
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // findChildViewById searches the descendants of root for the id and returns null when none
        // has it.
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // getResourceName gives the full package:type/entry name, so the exception states
            // which id the layout lacks.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Unchecked cast: the caller's declared type decides T, and a view of another class fails
        // with ClassCastException at the assignment.
        return (T) found;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the returned root becomes the content view below.
        View view = getLayoutInflater().inflate(2131492915, null, false);
        MaterialButton createAccountButton = requireView(view, 2131296369);
        MaterialCheckBox termsCheckBox = requireView(view, 2131296399);
        MaterialCardView femaleCard = requireView(view, 2131296439);
        MaterialCardView maleCard = requireView(view, 2131296444);
        TextInputEditText addressInput = requireView(view, 2131296499);
        TextInputEditText confirmPasswordInput = requireView(view, 2131296500);
        TextInputEditText emailInput = requireView(view, 2131296502);
        TextInputEditText nameInput = requireView(view, 2131296503);
        TextInputEditText nrcNumberInput = requireView(view, 2131296505);
        TextInputEditText passwordInput = requireView(view, 2131296507);
        TextInputEditText phoneInput = requireView(view, 2131296508);
        TextInputEditText remarkInput = requireView(view, 2131296510);
        FloatingActionButton cameraButton = requireView(view, 2131296524);
        // The result is discarded, but the lookup still throws if the id is absent, so the layout
        // must contain every id checked here.
        requireView(view, 2131296585);
        requireView(view, 2131296587);
        CircleImageView profileImage = requireView(view, 2131296597);
        requireView(view, 2131296616);
        requireView(view, 2131296617);
        requireView(view, 2131296623);
        requireView(view, 2131296624);
        requireView(view, 2131296625);
        requireView(view, 2131296626);
        requireView(view, 2131296627);
        requireView(view, 2131296628);
        requireView(view, 2131296629);
        requireView(view, 2131296637);
        requireView(view, 2131296638);
        requireView(view, 2131296641);
        requireView(view, 2131296642);
        requireView(view, 2131296643);
        AppCompatTextView loginText = requireView(view, 2131296646);
        requireView(view, 2131296649);
        requireView(view, 2131296650);
        requireView(view, 2131296651);
        requireView(view, 2131296657);
        requireView(view, 2131296658);
        requireView(view, 2131296661);
        requireView(view, 2131296662);
        requireView(view, 2131296664);
        requireView(view, 2131296665);
        requireView(view, 2131296693);
        // The inflated root itself is the scroll view; it is passed as both root and rootView of
        // the binding.
        NestedScrollView rootLayout = (NestedScrollView) view;
        AppCompatSpinner spinnerNrc = requireView(view, 2131296908);
        AppCompatSpinner spinnerState = requireView(view, 2131296910);
        AppCompatSpinner spinnerTownship = requireView(view, 2131296911);
        requireView(view, 2131296971);
        TextInputLayout confirmPasswordLayout = requireView(view, 2131296972);
        AppCompatTextView dateOfBirthText = requireView(view, 2131296973);
        requireView(view, 2131296975);
        TextInputLayout nameLayout = requireView(view, 2131296976);
        TextInputLayout nrcNumberLayout = requireView(view, 2131296978);
        TextInputLayout passwordLayout = requireView(view, 2131296980);
        TextInputLayout phoneLayout = requireView(view, 2131296981);
        requireView(view, 2131296983);
        AppCompatTextView privacyPolicyText = requireView(view, 2131297059);
        AppCompatTextView termsText = requireView(view, 2131297071);
        // Argument order must match the SignUpBinding constructor; the scroll view appears twice,
        // for root and rootView.
        binding = new SignUpBinding(rootLayout, createAccountButton, termsCheckBox, femaleCard, maleCard,
                addressInput, confirmPasswordInput, emailInput, nameInput, nrcNumberInput, passwordInput,
                phoneInput, remarkInput, cameraButton, profileImage, loginText,
                rootLayout, spinnerNrc, spinnerState, spinnerTownship,
                confirmPasswordLayout, dateOfBirthText, nameLayout, nrcNumberLayout,
                passwordLayout, phoneLayout, privacyPolicyText, termsText);
        setContentView(getBinding().root);

        NestedScrollView rootView = getBinding().rootView;
        bottomPadding(rootView);

        // The token arrives asynchronously; the completion listener is built with this activity.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignUpImageResultHandler(this));

        // One watcher class serves all five fields; the index 0 to 4 tells each instance which
        // field it belongs to.
        getBinding().nameInput.addTextChangedListener(new ErrorClearingTextWatcher(getBinding(), 0));
        getBinding().phoneInput.addTextChangedListener(new ErrorClearingTextWatcher(getBinding(), 1));
        getBinding().nrcNumberInput.addTextChangedListener(new ErrorClearingTextWatcher(getBinding(), 2));
        getBinding().passwordInput.addTextChangedListener(new ErrorClearingTextWatcher(getBinding(), 3));
        getBinding().confirmPasswordInput.addTextChangedListener(new ErrorClearingTextWatcher(getBinding(), 4));

        // One listener class handles all eight targets; the second argument 0 to 7 selects the
        // action, so a new target needs a new index in that class.
        getBinding().termsText.setOnClickListener(new SignUpClickListener(this, 0));
        getBinding().privacyPolicyText.setOnClickListener(new SignUpClickListener(this, 1));
        getBinding().loginText.setOnClickListener(new SignUpClickListener(this, 2));
        getBinding().maleCard.setOnClickListener(new SignUpClickListener(this, 3));
        getBinding().femaleCard.setOnClickListener(new SignUpClickListener(this, 4));
        getBinding().createAccountButton.setOnClickListener(new SignUpClickListener(this, 5));
        getBinding().cameraButton.setOnClickListener(new SignUpClickListener(this, 6));
        getBinding().dobText.setOnClickListener(new SignUpClickListener(this, 7));

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
        // Not cancelable, so neither back press nor an outside tap closes it; only dismissLoading
        // does.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(2131492941);
        // The dialog must exist before showLoading, and the view model's view must be set before
        // fetchPreload so its results reach this activity.
        loadingDialog = dialogBuilder.create();
        ((SignUpViewModel) viewModel.getValue()).view = this;
        // One of onPreloadDataLoaded, showError or showRetryDialog dismisses this dialog.
        showLoading();
        ((SignUpViewModel) viewModel.getValue()).fetchPreload();
    }

    /**
     * The null check covers a call before onCreate built the dialog; any exception from show is
     * swallowed and just leaves no dialog on screen.
     */
    private void showLoading() {
        try{
            if(loadingDialog != null)
                loadingDialog.show();
        }catch (Exception ignored){}
    }

    /**
     * Called first by every result callback; a null dialog or a failing dismiss is ignored.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }catch (Exception ignored){}
    }

    /**
     * Both branches compress to at most 1024 KB and cap the result at 700 by 700 pixels. They
     * differ only in the source and in the handler index, 1 for camera and 2 for gallery.
     * createIntent builds the picker intent and passes it to that handler.
     */
    public void pickImage() {
        if(imageSource == 2){
            ImagePicker.Builder builder = ImagePicker.with(SignUpActivity.this);
            builder.compress(1024);
            builder.maxResultSize(700, 700);
            builder.cameraOnly();
            builder.createIntent(new SignUpResultHandler(this, 1));
        }else {
            ImagePicker.Builder builder = ImagePicker.with(SignUpActivity.this);
            builder.compress(1024);
            builder.maxResultSize(700, 700);
            builder.galleryOnly();
            builder.createIntent(new SignUpResultHandler(this, 2));
        }
    }

    /**
     * The two cards always get opposite colours: true puts the first colour on maleCard and the
     * second on femaleCard, and false swaps them.
     */
    public void setCardStrokeHighlight(boolean isSecondSelected) {
        if (isSecondSelected) {
            getBinding().maleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034168)));
            getBinding().femaleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034161)));
        } else {
            getBinding().maleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034161)));
            getBinding().femaleCard.setStrokeColor(ColorStateList.valueOf(getColor(2131034168)));
        }
    }

    /**
     * Required by SignUpView; this screen takes no action on a login result.
     */
    @Override
    public void onLoginResult(LoginResponse response) {
    }

    /**
     * Each lookup list gets a placeholder row first, so spinner position 0 means nothing chosen. A
     * null body returns early and leaves both spinners without adapters.
     */
    @Override
    public void onPreloadDataLoaded(RegisterPreloadResponse response) {
        dismissLoading();
        RegisterPreloadResponseBody data = response.getData();
        if (data == null) return;

        // Setup states
        List<StateVO> states = data.getStates();
        ArrayList<StateVO> stateList = new ArrayList<>();
        String defaultState = getString(2131952008);
        // The placeholder uses id -1, the same value as the stateId default.
        stateList.add(new StateVO(-1, defaultState, false, -1, ""));
        stateList.addAll(states);
        // The third argument picks the item kind: 1 for states, 0 for NRC types, 2 for townships.
        // Each spinner listener gets the matching number.
        stateAdapter = new LookupArrayAdapter(this, stateList, 1);

        getBinding().spinnerState.setAdapter(stateAdapter);
        getBinding().spinnerState.setOnItemSelectedListener(new SignUpSpinnerListener(this,1));
        // Setup NRC types
        List<NRCTypeVO> nrcTypes = data.getNrcType();
        ArrayList<NRCTypeVO> nrcList = new ArrayList<>();
        String defaultNrcType = getString(2131952008);
        // The placeholder uses id -1, matching the nrcTypeCode default.
        nrcList.add(new NRCTypeVO(-1, defaultNrcType, null));
        nrcList.addAll(nrcTypes);
        nrcTypeAdapter = new LookupArrayAdapter(this ,nrcList, 0);
        getBinding().spinnerNrc.setAdapter(nrcTypeAdapter);
        getBinding().spinnerNrc.setOnItemSelectedListener(new SignUpSpinnerListener(this,0));
    }

    /**
     * No placeholder row is added here, so position 0 is the first real township. A new adapter
     * replaces the old one on every call.
     */
    public void showTownships(List<TownshipVO> townshipList) {

        // Copied into an ArrayList before it is handed to the adapter.
        ArrayList<TownshipVO> townships = new ArrayList<>(townshipList);
        townshipAdapter = new LookupArrayAdapter(SignUpActivity.this, townships, 2);
        getBinding().spinnerTownship.setAdapter(townshipAdapter);
        getBinding().spinnerTownship.setOnItemSelectedListener(new SignUpSpinnerListener(this,2));
    }


    @Override
    public void onSignUpSuccess(SuccessResponse response) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        dismissLoading();
        // Navigate to OTP screen
        Toast.makeText(SignUpActivity.this,String.valueOf(response.getResponseMessage()),Toast.LENGTH_SHORT).show();
        // OTPActivity reads the request from its static field, so it is set before startActivity.
        OTPActivity.signUpRequest = signUpRequest;
        startActivity(new Intent(SignUpActivity.this, OTPActivity.class));
    }

    @Override
    public void onTownshipsLoaded(TownshipResponse response) {
        dismissLoading();
        List<TownshipVO> townshipList = response.getData();
        // Null data leaves any township adapter already set in place.
        if (townshipList != null)
            showTownships(townshipList);
    }

    @Override
    public void showError(@NonNull String message, String code) {
        dismissLoading();
        // A failure while building or showing the alert is swallowed, so the user sees no message.
        try{
            new AlertHelper(this)
                    .showMessage(getString(2131951690),message);
        }catch (Exception ignored){}
    }

    @Override
    public void showRetryDialog(String message, String code) {
        dismissLoading();
        try{
            // The retry alert gets this activity as its target; message and code are not passed
            // on.
            new AlertHelper(this)
                    .showRetry(SignUpActivity.this);
        }catch (Exception ignored){}
    }
}

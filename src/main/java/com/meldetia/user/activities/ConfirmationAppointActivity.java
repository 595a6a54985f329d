/*
 * Builds and fills the booking confirmation screen, then shows the results of booking and profile
 * requests on it. onCreate inflates the layout and checks that each required child view exists. It
 * wraps them in a ConfirmationAppointBinding, fills the doctor card and the requested date and
 * time from the two static fields, and builds and shows a progress dialog. It then attaches this
 * activity as the view of both view models and starts the profile fetch. The view models call back
 * through the BookingView and CustomerDetailView methods, most of which close the progress dialog
 * through dismissProgress before updating the screen or showing a dialog. The binding, the
 * progress dialog and the two lazily resolved view models are the state these methods share, and
 * onCustomerDetail depends on onCreate having set the binding first.
 */
package com.meldetia.user.activities;

import base.ConfirmationAppointActivityInjector;
import app.base.BaseActivity;
import app.ui.ClickHandler;
import app.base.ConfirmationAppointViewModelPartSupplier;
import app.core.CustomerDetailViewModel;
import app.core.AppointmentBookingViewModel;
import app.ui.holders.ConfirmationAppointBinding;

import app.ui.holders.ToolbarBinding;

import androidx.lifecycle.ViewModelLazy;

import images.ImageLoader;

import alerts.AlertHelper;

import app.base.ConfirmationClickListener;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.request.BookingAppointmentRequest;
import com.meldetia.user.network.response.BookingAppointmentResponse;
import com.meldetia.user.network.response.DoctorTimeSlotResponse;
import com.meldetia.user.network.response.LoginResponse;

import io.woong.shapedimageview.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.BookingView;
import views.CustomerDetailView;

/**
 * Confirmation screen for a booking. It shows the chosen doctor, the requested date and time, and
 * the signed-in user's profile. It also receives the results of the booking and profile requests
 * through the BookingView and CustomerDetailView callbacks.
 */
public final class ConfirmationAppointActivity extends BaseActivity implements BookingView, CustomerDetailView {
    /**
     * Static, so its value is shared by every instance of this screen and outlives any single one.
     * onCreate reads it once. When it is null, the doctor card, time and date keep whatever the
     * layout defines, and the rest of setup still runs.
     */
    public static SpecialtyDoctorVO doctor;
    /**
     * Static like doctor, and read only when doctor is non-null. Its time goes into the time field
     * unchanged. Its date, expected as day/month/year with slashes, is reformatted; an empty date
     * string leaves the date field untouched.
     */
    public static BookingAppointmentRequest bookingRequest;
    /**
     * Assigned only in onCreate, after every required view has been found. It is read through
     * getBinding, which throws while it is still null.
     */
    public ConfirmationAppointBinding binding;
    /**
     * Created in onCreate and null before that, which is why both dismissProgress and the show
     * step in onCreate check it. It is built as not cancelable, so only a dismiss call closes it.
     */
    public AlertDialog progressDialog;
    /**
     * Guards injectIfNeeded so its body runs at most once per instance.
     */
    public boolean injected = false;
    /**
     * Supplies the AppointmentBookingViewModel. Nothing is created until getValue is first called,
     * and later calls return the same cached instance.
     */
    public final ViewModelLazy bookingViewModel;
    /**
     * Supplies the CustomerDetailViewModel and is resolved lazily like bookingViewModel. onCreate
     * uses it to register this screen as the view model's view and to start the profile fetch.
     */
    public final ViewModelLazy confirmViewModel;

    /**
     * Only sets up the two lazy holders. No view model exists yet, because ViewModelLazy defers
     * creation until getValue, and an activity cannot provide its view model store before it is
     * attached to the application.
     */
    public ConfirmationAppointActivity() {
        // The suppliers differ only by the index passed along with this activity. Indices 0 to 2
        // are used for the booking view model and 3 to 5 for the profile one.
        ConfirmationAppointViewModelPartSupplier bookingFactory = new ConfirmationAppointViewModelPartSupplier(this, 0);
        // ViewModelLazy takes the view model class, then producers for the store, the factory and
        // the creation extras, in that order. So the supplier with index 1 fills the store slot,
        // index 0 the factory slot and index 2 the extras slot.
        bookingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppointmentBookingViewModel.class),
                new ConfirmationAppointViewModelPartSupplier(this, 1), bookingFactory, new ConfirmationAppointViewModelPartSupplier(this, 2));
        // Same pattern for the profile view model: the supplier with index 3 is the one later
        // passed as the factory producer.
        ConfirmationAppointViewModelPartSupplier confirmFactory = new ConfirmationAppointViewModelPartSupplier(this, 3);
        // Index 4 fills the store slot and index 5 the extras slot, in the same order used for
        // bookingViewModel.
        confirmViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CustomerDetailViewModel.class),
                new ConfirmationAppointViewModelPartSupplier(this, 4), confirmFactory, new ConfirmationAppointViewModelPartSupplier(this, 5));
    }

    /**
     * Called with the booking result. It closes the progress dialog, then shows a non-cancelable
     * dialog built from a custom layout, with a title and description taken from string resources.
     * That dialog stays up until its button's ClickHandler, which receives both the dialog and
     * this activity, acts on the click.
     */
    @Override
    public final void onAppointmentBooked(BookingAppointmentResponse response) {
        // Closed first so the progress dialog is not left stacked under the result dialog.
        dismissProgress();

        response.getResponseMessage();
        
        // Both strings are resolved before the layout is inflated. The checks only assert that
        // getString returned a non-null value.
        String title = getString(2131952016);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = getString(2131951918);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        
        // Inflated with no parent because the dialog, not a view group, becomes its container. Its
        // text views are looked up directly on this view, which works before the dialog is shown.
        View dialogView = LayoutInflater.from(this).inflate(2131492934, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        
        AlertDialog dialog = dialogBuilder.create();
        // Once create() has built the dialog its window exists, so background and size are
        // adjusted before show draws anything.
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(getColor(android.R.color.transparent)));
        Window layoutWindow = dialog.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants: the dialog spans the full
        // width and its height fits the content.
        layoutWindow.setLayout(-1, -2);

        ((AppCompatTextView) dialogView.findViewById(2131297090)).setText(title);
        ((AppCompatTextView) dialogView.findViewById(2131297082)).setText(description);

        // Back presses and touches outside do not close it, so the button wired below is the only
        // way out.
        dialog.setCancelable(false);
        // Shown before the button lookup below, which searches the dialog's installed content
        // rather than dialogView.
        dialog.show();

        ((MaterialButton) dialog.findViewById(2131296384)).setOnClickListener(new ClickHandler(1, dialog, this));
    }

    /**
     * Reports loaded time slots. Here it only closes the progress dialog; the response is not read
     * and the screen is left as it is.
     */
    @Override
    public final void onTimeSlotsLoaded(DoctorTimeSlotResponse response) {
        dismissProgress();
    }

    /**
     * Fills the user's profile section with the result of the fetch that onCreate started. The
     * progress dialog is closed even when the response carries no data.
     */
    @Override
    public final void onCustomerDetail(LoginResponse profileResponse) {
        dismissProgress();
        // When getData returns null, every profile field keeps the text the layout gave it.
        UserVO userVO = profileResponse.getData();
        if (userVO != null) {
            // getBinding throws if onCreate never assigned the binding, so this callback must
            // arrive only after a successful onCreate.
            ConfirmationAppointBinding binding = getBinding();
            ((AppCompatTextView) binding.nameText).setText(userVO.getName());
            ((AppCompatTextView) binding.genderText).setText(userVO.getGenderDesc());
            ((AppCompatTextView) binding.phoneText).setText(userVO.getPhoneNo());
            ((AppCompatTextView) binding.dateOfBirthText).setText(userVO.getDateOfBirthUI());
            // The age is turned into text with String.valueOf, so an age of 34 shows as "34".
            binding.ageText.setText(String.valueOf(userVO.getAge()));
            ((AppCompatTextView) binding.cpiNumberText).setText(userVO.getCpinumber());
        }
    }

    /**
     * Ignores profile updates; the response is not read.
     */
    @Override
    public final void onCustomerUpdate(LoginResponse profileResponse) {
    }

    /**
     * Closes the progress dialog, then asks AlertHelper for a retry prompt built from this
     * activity.
     */
    @Override
    public final void showRetryDialog(String title, String message) {
        // Dismissed before the prompt appears so the two dialogs never overlap.
        dismissProgress();
        try {
            // Any exception while building or showing the prompt is dropped. In that case the
            // screen is left with neither the progress dialog nor a prompt.
            new AlertHelper(this).showRetry(this);
        } catch (Exception ignored) {}
    }

    /**
     * Any failure while showing the message dialog is swallowed, as in showRetryDialog.
     */
    @Override
    public final void showError(String message, String title) {
        // A null message throws here, before the progress dialog is closed and outside the try, so
        // that failure reaches the caller rather than being swallowed.
        Intrinsics.checkNotNullParameter(message, "message");
        dismissProgress();
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            // The dialog title is taken from a string resource, and the message is shown as given.
            String titleStr = getString(2131951690);
            Intrinsics.checkNotNullExpressionValue(titleStr, "getString(...)");
            alertHelper.showMessage(titleStr, message);
        } catch (Exception ignored) {}
    }

    @Override
    public final void showBaseError(BaseError baseError) {
    }

    /**
     * Sets up the screen. All work runs inside one try whose catch rethrows through sneakyThrow.
     * That lets checked exceptions, such as the ParseException from date parsing, leave onCreate
     * unchanged even though it declares none. Every required view must be present, and the first
     * missing one ends the method with a NullPointerException naming it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // Android requires an activity's onCreate to call through to the superclass
            // implementation, and it throws SuperNotCalledException otherwise. This call also
            // comes before any content is set.
            super.onCreate(bundle);

            // Inflated without a parent and left unattached. setContentView attaches it later,
            // once every lookup has passed.
            View view = getLayoutInflater().inflate(2131492897, null, false);
            // missingId always holds the id of the lookup about to be tested. If that lookup returns
            // null, the nesting falls through with missingId naming the first missing view, and the error
            // message after the nesting reports it.
            int missingId = 2131296363;
            // The lookups run in a fixed order, and each is reached only if every earlier one
            // succeeded. So even if several views are absent, only the first missing one is
            // reported.
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296363);
            if (confirmButton != null) {
                missingId = 2131296447;
                // Some views, like this card, are only checked for presence and not kept. They are
                // still required, and a missing one fails onCreate the same way.
                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131296447) != null) {
                    missingId = 2131296511;
                    AppCompatEditText remarkInput = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296511);
                    if (remarkInput != null) {
                        missingId = 2131296542;
                        // Another presence-only check; the guideline is not handed to the binding.
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131296542) != null) {
                            missingId = 2131296588;
                            RoundImageView doctorImage = (RoundImageView) ViewBindings.findChildViewById(view, 2131296588);
                            if (doctorImage != null) {
                                missingId = 2131296614;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296614) != null) {
                                    missingId = 2131296618;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296618) != null) {
                                        missingId = 2131296619;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296619) != null) {
                                            missingId = 2131296620;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296620) != null) {
                                                missingId = 2131296621;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296621) != null) {
                                                    missingId = 2131296631;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296631) != null) {
                                                        missingId = 2131296632;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296632) != null) {
                                                            missingId = 2131296641;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296641) != null) {
                                                                missingId = 2131296645;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296645) != null) {
                                                                    missingId = 2131296659;
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296659) != null) {
                                                                        missingId = 2131296660;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296660) != null) {
                                                                            missingId = 2131296666;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296666) != null) {
                                                                                // The root of the inflated layout is cast here, so
                                                                                // it must be a ConstraintLayout or a
                                                                                // ClassCastException ends onCreate. This root
                                                                                // becomes the binding's rootView.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                missingId = 2131296993;
                                                                                View toolbarView = ViewBindings.findChildViewById(view, 2131296993);
                                                                                if (toolbarView != null) {
                                                                                    // The toolbar is an included layout, so its
                                                                                    // container is bound into its own ToolbarBinding
                                                                                    // rather than kept as a single view.
                                                                                    ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                                                                                    missingId = 2131297024;
                                                                                    AppCompatTextView ageText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297024);
                                                                                    if (ageText != null) {
                                                                                        missingId = 2131297025;
                                                                                        AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297025);
                                                                                        if (dateText != null) {
                                                                                            missingId = 2131297026;
                                                                                            AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297026);
                                                                                            if (timeText != null) {
                                                                                                missingId = 2131297028;
                                                                                                AppCompatTextView cpiNumberText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297028);
                                                                                                if (cpiNumberText != null) {
                                                                                                    missingId = 2131297033;
                                                                                                    AppCompatTextView dateOfBirthText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297033);
                                                                                                    if (dateOfBirthText != null) {
                                                                                                        missingId = 2131297036;
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297036) != null) {
                                                                                                            missingId = 2131297038;
                                                                                                            AppCompatTextView doctorNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297038);
                                                                                                            if (doctorNameText != null) {
                                                                                                                missingId = 2131297041;
                                                                                                                AppCompatTextView educationText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297041);
                                                                                                                if (educationText != null) {
                                                                                                                    missingId = 2131297043;
                                                                                                                    AppCompatTextView genderText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297043);
                                                                                                                    if (genderText != null) {
                                                                                                                        missingId = 2131297047;
                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297047) != null) {
                                                                                                                            missingId = 2131297055;
                                                                                                                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297055);
                                                                                                                            if (nameText != null) {
                                                                                                                                missingId = 2131297057;
                                                                                                                                AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297057);
                                                                                                                                if (phoneText != null) {
                                                                                                                                    missingId = 2131297067;
                                                                                                                                    AppCompatTextView specialtyText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297067);
                                                                                                                                    if (specialtyText != null) {
                                                                                                                                        missingId = 2131297118;
                                                                                                                                        // The last six lookups accept any View type. Like
                                                                                                                                        // the card and guideline, they are presence checks
                                                                                                                                        // only.
                                                                                                                                        if (ViewBindings.findChildViewById(view, 2131297118) != null) {
                                                                                                                                            missingId = 2131297119;
                                                                                                                                            if (ViewBindings.findChildViewById(view, 2131297119) != null) {
                                                                                                                                                missingId = 2131297120;
                                                                                                                                                if (ViewBindings.findChildViewById(view, 2131297120) != null) {
                                                                                                                                                    missingId = 2131297121;
                                                                                                                                                    if (ViewBindings.findChildViewById(view, 2131297121) != null) {
                                                                                                                                                        missingId = 2131297122;
                                                                                                                                                        if (ViewBindings.findChildViewById(view, 2131297122) != null) {
                                                                                                                                                            missingId = 2131297123;
                                                                                                                                                            if (ViewBindings.findChildViewById(view, 2131297123) != null) {
                                                                                                                                                                // The presence-only views are not passed in; the
                                                                                                                                                                // binding is built from these sixteen values alone.
                                                                                                                                                                binding = new ConfirmationAppointBinding(confirmButton, remarkInput, doctorImage, rootLayout, includedToolbar,
                                                                                                                                                                        ageText, dateText, timeText, cpiNumberText, dateOfBirthText,
                                                                                                                                                                        doctorNameText, educationText, genderText, nameText, phoneText,
                                                                                                                                                                        specialtyText);
                                                                                                                                                                // From here on the binding field is set, so
                                                                                                                                                                // getBinding no longer throws.
                                                                                                                                                                setContentView((ConstraintLayout) getBinding().rootView);
                                                                                                                                                                BaseActivity.setupToolbar((MaterialToolbar) ((ToolbarBinding) getBinding().toolbarBinding).toolbar);
                                                                                                                                                                // rootView is read back from the binding for
                                                                                                                                                                // bottomPadding. The not-null check only asserts
                                                                                                                                                                // that the binding field holds a value.
                                                                                                                                                                ConstraintLayout rootView = (ConstraintLayout) getBinding().rootView;
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
                                                                                                                                                                bottomPadding(rootView);
                                                                                                                                                                ConfirmationAppointBinding screenBinding = getBinding();
                                                                                                                                                                ToolbarBinding toolbarBinding = (ToolbarBinding) screenBinding.toolbarBinding;

                                                                                                                                                                ((AppCompatTextView) toolbarBinding.title).setText(getString(2131951927));
                                                                                                                                                                // ConfirmationClickListener with index 0 goes on the
                                                                                                                                                                // toolbar's navigation icon. Index 1 goes on the
                                                                                                                                                                // confirm button further down.
                                                                                                                                                                ConfirmationClickListener backClick = new ConfirmationClickListener(this, 0);
                                                                                                                                                                ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(backClick);

                                                                                                                                                                // The static is copied into a local once, so every
                                                                                                                                                                // doctor field below comes from the same object even
                                                                                                                                                                // if the static is reassigned meanwhile.
                                                                                                                                                                SpecialtyDoctorVO selectedDoctor = doctor;
                                                                                                                                                                if (selectedDoctor != null) {
                                                                                                                                                                    // The third argument is a resource id handed to
                                                                                                                                                                    // ImageLoader along with the doctor's photo value.
                                                                                                                                                                    ImageLoader.loadImage((RoundImageView) screenBinding.doctorImage,
                                                                                                                                                                            selectedDoctor.getProfilePhoto(), 2131689472);

                                                                                                                                                                    ((AppCompatTextView) screenBinding.doctorNameText).setText(selectedDoctor.getName());
                                                                                                                                                                    ((AppCompatTextView) screenBinding.specialtyText).setText(selectedDoctor.getSpecialty());
                                                                                                                                                                    ((AppCompatTextView) screenBinding.educationText).setText(selectedDoctor.getEducation());
                                                                                                                                                                    BookingAppointmentRequest request = bookingRequest;
                                                                                                                                                                    // With no request, null is set, which a TextView
                                                                                                                                                                    // displays as empty text.
                                                                                                                                                                    String time = request != null ? request.getTime() : null;
                                                                                                                                                                    ((AppCompatTextView) screenBinding.timeText).setText(time);
                                                                                                                                                                    // bookingRequest is read again rather than reusing
                                                                                                                                                                    // the local, so the date uses whatever the static
                                                                                                                                                                    // holds at this point.
                                                                                                                                                                    request = bookingRequest;
                                                                                                                                                                    // An empty date string skips formatting and leaves
                                                                                                                                                                    // the date field as the layout set it. A null date
                                                                                                                                                                    // passes this test, then fails the parameter check
                                                                                                                                                                    // below, which ends onCreate through the catch.
                                                                                                                                                                    if (request != null && !Intrinsics.areEqual(request.getDate(), "")) {
                                                                                                                                                                        String input = request.getDate();
                                                                                                                                                                        Intrinsics.checkNotNullParameter(input, "input");
                                                                                                                                                                        // Both formats fix Locale.ENGLISH, so month names
                                                                                                                                                                        // come out in English whatever the device language.
                                                                                                                                                                        // For example, an input whose month part is 03 gets
                                                                                                                                                                        // the month written as Mar, with the day and year
                                                                                                                                                                        // kept as digits.
                                                                                                                                                                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                                                                                                                                                                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                                                                                                                                                                        // A string that does not match day/month/year throws
                                                                                                                                                                        // ParseException, which the catch below rethrows.
                                                                                                                                                                        // SimpleDateFormat is lenient by default, so an
                                                                                                                                                                        // out-of-range day rolls into the next month instead
                                                                                                                                                                        // of failing.
                                                                                                                                                                        Date date = inputFormat.parse(input);
                                                                                                                                                                        Intrinsics.checkNotNull(date);
                                                                                                                                                                        String formatted = outputFormat.format(date);
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                                                                                                                                                                        screenBinding.dateText.setText(formatted);
                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                // The progress dialog is built once per onCreate and
                                                                                                                                                                // reused. Every result callback except
                                                                                                                                                                // onCustomerUpdate and showBaseError closes it through
                                                                                                                                                                // dismissProgress.
                                                                                                                                                                ConfirmationClickListener confirmClick = new ConfirmationClickListener(this, 1);
                                                                                                                                                                screenBinding.confirmButton.setOnClickListener(confirmClick);
                                                                                                                                                                // The builder's options are changed before create() is
                                                                                                                                                                // called, because they only take effect when the
                                                                                                                                                                // dialog is created from them.
                                                                                                                                                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                                                                                                                                // Not cancelable, so back presses and outside
                                                                                                                                                                // touches leave it up until a callback calls
                                                                                                                                                                // dismissProgress.
                                                                                                                                                                dialogBuilder.setCancelable(false);
                                                                                                                                                                // Passing a layout id lets the builder inflate the
                                                                                                                                                                // dialog content itself when the dialog is created.
                                                                                                                                                                dialogBuilder.setView(2131492941);
                                                                                                                                                                // create() builds the dialog without showing it. It
                                                                                                                                                                // is shown a few steps below, after both view models
                                                                                                                                                                // have this screen as their view.
                                                                                                                                                                progressDialog = dialogBuilder.create();

                                                                                                                                                                // Both view models report to this screen.
                                                                                                                                                                ((AppointmentBookingViewModel) bookingViewModel.getValue()).view = this;
                                                                                                                                                                ((CustomerDetailViewModel) confirmViewModel.getValue()).view = this;

                                                                                                                                                                // Shows the progress dialog.
                                                                                                                                                                Dialog dialog = progressDialog;
                                                                                                                                                                // Any exception from show is dropped, so setup still
                                                                                                                                                                // goes on to start the profile fetch.
                                                                                                                                                                if (dialog != null) {
                                                                                                                                                                    try {
                                                                                                                                                                        dialog.show();
                                                                                                                                                                    } catch (Exception ignored) {}
                                                                                                                                                                }

                                                                                                                                                                // Starts fetching the user's profile.
                                                                                                                                                                ((CustomerDetailViewModel) confirmViewModel.getValue()).fetchCustomerDetail();
                                                                                                                                                                // Success returns here. Falling out of the nesting
                                                                                                                                                                // means one of the lookups returned null.
                                                                                                                                                                return;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // missingId names the first lookup that returned null, and its resource name is put into the
            // message. The NullPointerException is then caught just below and rethrown as is.
            String resourceName = view.getResources().getResourceName(missingId);
            // getResourceName returns the full package:type/name form, so the message identifies
            // the missing view by its resource name rather than its numeric id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the caught Throwable itself, so callers see the original
            // exception type. The throw keyword here only tells the compiler that this path ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Closes the progress dialog if onCreate has built it. Dismissing a dialog that is not showing
     * does nothing, so callbacks can call this more than once. Any exception from dismiss is
     * dropped.
     */
    public final void dismissProgress() {
        try {
            // Copied into a local so the null check and the dismiss call act on the same
            // reference.
            AlertDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Runs the injection step once per instance. The flag is set before generatedComponent is
     * called, so if the cast to ConfirmationAppointActivityInjector throws a ClassCastException,
     * later calls do not retry it.
     */
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ConfirmationAppointActivityInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Returns the binding set in onCreate. Before that, or after an onCreate that failed a lookup,
     * it throws UninitializedPropertyAccessException naming the binding field.
     */
    public final ConfirmationAppointBinding getBinding() {
        ConfirmationAppointBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, since the call above always throws; the return only satisfies the
            // compiler.
            return null;
        }
    }

    // Rethrows the exception without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // At run time the cast is erased and the original object is thrown, whether it is checked
        // or not.
        throw (T) thrown;
    }
}

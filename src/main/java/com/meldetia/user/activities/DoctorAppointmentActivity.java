/*
 * Shows a booking screen for the doctor held in the static selectedDoctor: a header with the
 * doctor's details, a strip of the next 30 days, and a list of time slots for the chosen day.
 * setupViews fills the date strip and the day-number table, selects today, and calls
 * fetchTimeSlots. fetchTimeSlots sends the doctor id, a 1 to 7 day code and the formatted date
 * through the view model's API service. onDateSelected updates the selected date, day code and
 * slot choice, then fetches again. Each overridden view method first dismisses the progress dialog
 * that fetchTimeSlots shows, then updates the slot list or shows a toast or an alert.
 */
package com.meldetia.user.activities;

import app.core.AppointmentBookingCallback;
import app.core.AppointmentBookingViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meldetia.user.R;
import com.meldetia.user.models.AppointmentTimeVO;
import com.meldetia.user.models.DayNumberVO;
import com.meldetia.user.models.InfoDateVO;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.request.DoctorTimeSlotRequest;
import com.meldetia.user.network.response.BookingAppointmentResponse;
import com.meldetia.user.network.response.DoctorTimeSlotResponse;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import app.adapter.CardViewHolder;
import app.adapter.DoctorAppointmentAdapter;
import app.base.BaseActivity;
import base.DoctorAppointmentActivityInjector;
import app.base.DoctorAppointmentClickListener;
import app.base.DoctorAppointmentViewModelPartSupplier;
import callback.DateSelectListener;
import app.ui.holders.DoctorAppointmentBinding;
import app.di2.SingletonComponentHolder;
import alerts.AlertHelper;
import images.ImageLoader;
import listeners.ResultCallback;
import util.DateFormatter;
import views.BookingView;
import views.BaseView;

import io.woong.shapedimageview.RoundImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class DoctorAppointmentActivity extends BaseActivity implements DateSelectListener, BookingView {

    /**
     * Holds the date-strip adapter, created on first getValue so that the callback it captures is
     * this already-constructed activity.
     */
    public final Lazy dateAdapter;
    /**
     * The three suppliers go to ViewModelLazy as its store, factory and extras producers, in that
     * order of its constructor. The view model itself is made only on the first getValue.
     */
    public final ViewModelLazy viewModel;
    public DoctorAppointmentBinding binding;
    /**
     * This launcher is registered while the activity is being constructed.
     * registerForActivityResult must be called before the activity reaches the started state.
     */
    public final ActivityResultLauncher resultLauncher;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag makes only the first call run, so the time-slot adapter is created once.
        // setupViews throws if this has not run before it.
        if (!this.injected) {
            injected = true;
            ((SingletonComponentHolder) (DoctorAppointmentActivityInjector) generatedComponent()).getClass();
            final DoctorAppointmentAdapter adapter = new DoctorAppointmentAdapter();
            // -1 is the starting selection. onTimeSlotsLoaded resets to the same value whenever
            // new slots arrive.
            adapter.selectedPosition = -1;
            this.appointmentTimeAdapter = adapter;
        }
    }

    public DoctorAppointmentAdapter appointmentTimeAdapter;

    public AlertDialog progressDialog;

    /**
     * Cleared to empty whenever another date is chosen, so a slot picked for one day is not
     * carried over to the next.
     */
    public String selectedTime = "";

    /**
     * Filled by setupViews with seven entries mapping English weekday names to codes 1 to 7,
     * Sunday first. This is the same numbering that java.util.Calendar uses for its day constants.
     */
    public final ArrayList<DayNumberVO> dayNumbers = new ArrayList<>();

    /**
     * Must be set before fetchTimeSlots runs, or that method throws. setupViews sets it from
     * today's weekday before its first fetch.
     */
    public DayNumberVO selectedDayNumber;

    public String selectedDateText = "";

    public ArrayList<InfoDateVO> infoDates = new ArrayList<>();

    /**
     * Static, so it is shared by every instance. When it is null, the header stays unfilled and
     * fetchTimeSlots sends doctor id -1.
     */
    public static SpecialtyDoctorVO selectedDoctor;

    public DoctorAppointmentActivity() {
        super();
        this.dateAdapter = LazyKt.lazy(() -> {
            // The date strip reports taps back to this activity through DateSelectListener.
            CardViewHolder adapter = new CardViewHolder();
            adapter.callback = this;
            return adapter;
        });
        // ResultCallback receives 10 and this activity; how it reacts is decided in that class.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(10, this));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppointmentBookingViewModel.class), new DoctorAppointmentViewModelPartSupplier(this, 1), new DoctorAppointmentViewModelPartSupplier(this, 0), new DoctorAppointmentViewModelPartSupplier(this, 2));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492893, null, false);

        // missingId always holds the id of the lookup just made. If any required view is absent,
        // the nested checks fall through to the end with that id, and the exception names it. For
        // example, a missing back button leaves the second id in place.
        int missingId = 2131296363;
        final MaterialButton bookButton = ViewBindings.findChildViewById(view, missingId);
        if (bookButton != null) {
            missingId = 2131296585;
            final AppCompatImageView backButton = ViewBindings.findChildViewById(view, missingId);
            if (backButton != null) {
                missingId = 2131296588;
                final RoundImageView doctorImage = ViewBindings.findChildViewById(view, missingId);
                if (doctorImage != null) {
                    missingId = 2131296618;
                    final AppCompatTextView dateLabel = ViewBindings.findChildViewById(view, missingId);
                    if (dateLabel != null) {
                        missingId = 2131296620;
                        final AppCompatTextView timeLabel = ViewBindings.findChildViewById(view, missingId);
                        if (timeLabel != null) {
                            final ConstraintLayout root = (ConstraintLayout) view;
                            missingId = 2131296846;
                            final RecyclerView dateList = ViewBindings.findChildViewById(view, missingId);
                            if (dateList != null) {
                                missingId = 2131296859;
                                final RecyclerView timeList = ViewBindings.findChildViewById(view, missingId);
                                if (timeList != null) {
                                    missingId = 2131297038;
                                    final AppCompatTextView doctorNameText = ViewBindings.findChildViewById(view, missingId);
                                    if (doctorNameText != null) {
                                        missingId = 2131297041;
                                        final AppCompatTextView educationText = ViewBindings.findChildViewById(view, missingId);
                                        if (educationText != null) {
                                            missingId = 2131297067;
                                            final AppCompatTextView specialtyText = ViewBindings.findChildViewById(view, missingId);
                                            if (specialtyText != null) {
                                                missingId = 2131297100;
                                                final ConstraintLayout bookingBar = ViewBindings.findChildViewById(view, missingId);
                                                if (bookingBar != null) {
                                                    missingId = 2131297117;
                                                    final View firstDivider = ViewBindings.findChildViewById(view, missingId);
                                                    if (firstDivider != null) {
                                                        missingId = 2131297126;
                                                        final View tenthDivider = ViewBindings.findChildViewById(view, missingId);
                                                        if (tenthDivider != null) {
                                                            // The binding exists only once every required lookup
                                                            // has succeeded. setupViews and the slot callbacks
                                                            // read their views from it.
                                                            this.binding = new DoctorAppointmentBinding(root, bookButton, backButton, doctorImage, timeLabel, root, dateList, timeList, doctorNameText, educationText, specialtyText);
                                                            this.setContentView(root);
                                                            final DoctorAppointmentBinding screenBinding = this.binding;
                                                            if (screenBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            final ConstraintLayout rootView = screenBinding.rootView;
                                                            Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
                                                            topAndBottomPadding(rootView);
                                                            // setupViews ends by calling fetchTimeSlots, so the
                                                            // first fetch runs before progressDialog is created
                                                            // and before the view model's view is set. That is
                                                            // why fetchTimeSlots null-checks the dialog.
                                                            this.setupViews();
                                                            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                            // A non-cancelable dialog cannot be closed with the
                                                            // back key or an outside touch. Only the dismiss
                                                            // calls in the result methods close it.
                                                            dialogBuilder.setCancelable(false);
                                                            dialogBuilder.setView(2131492941);
                                                            this.progressDialog = dialogBuilder.create();
                                                            ((AppointmentBookingViewModel) this.viewModel.getValue()).view = this;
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

        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setupViews() {
        final DoctorAppointmentBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding.backButton.setOnClickListener(new DoctorAppointmentClickListener(this, 0));
        screenBinding.dateRecycler.setHasFixedSize(true);
        screenBinding.dateRecycler.setAdapter((CardViewHolder) this.dateAdapter.getValue());
        if (this.appointmentTimeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppointmentTimeAdapter");
            throw null;
        }
        this.appointmentTimeAdapter.listener = this;
        screenBinding.timeSlotRecycler.setHasFixedSize(true);
        if (this.appointmentTimeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppointmentTimeAdapter");
            throw null;
        }
        screenBinding.timeSlotRecycler.setAdapter(this.appointmentTimeAdapter);
        // Read once into a local so that the null check and the four uses below all see the same
        // doctor.
        final SpecialtyDoctorVO doctor = selectedDoctor;
        if (doctor != null) {
            ImageLoader.loadImage(screenBinding.profileImage, doctor.getProfilePhoto(), R.drawable.no_image);
            screenBinding.doctorNameText.setText(doctor.getName());
            screenBinding.specialtyText.setText(doctor.getSpecialty());
            screenBinding.educationText.setText(doctor.getEducation());
        }
        screenBinding.bookButton.setOnClickListener(new DoctorAppointmentClickListener(this, 1));
        final ArrayList<DayNumberVO> dayNumbers = this.dayNumbers;
        (dayNumbers).add(new DayNumberVO(1, "Sunday"));
        (dayNumbers).add(new DayNumberVO(2, "Monday"));
        (dayNumbers).add(new DayNumberVO(3, "Tuesday"));
        (dayNumbers).add(new DayNumberVO(4, "Wednesday"));
        (dayNumbers).add(new DayNumberVO(5, "Thursday"));
        (dayNumbers).add(new DayNumberVO(6, "Friday"));
        (dayNumbers).add(new DayNumberVO(7, "Saturday"));
        final Calendar calendar = Calendar.getInstance();
        // day advances through the loop while currentDate stays fixed at today.
        DateTime day = new DateTime(calendar.getTime());
        // Both DateTimes come from one Calendar reading, so day and currentDate start as the same
        // instant.
        final DateTime currentDate = new DateTime(calendar.getTime());
        this.selectedDateText = DateFormatter.formatDate(currentDate);
        final ArrayList<InfoDateVO> dates = new ArrayList<>();

        // Builds the next 30 days starting today
        final DateTime end = day.plusDays(30);
        // Stops before day reaches today plus 30 days, so this yields exactly 30 entries, today
        // through today plus 29 (e.g. starting on the 1st, the last entry is the 30th).
        while (day.isBefore(end)) {
            final InfoDateVO infoDateVO = new InfoDateVO();
            infoDateVO.setDateFormatted(DateFormatter.formatDate(day));
            infoDateVO.setDayNumber(String.valueOf(day.getDayOfMonth()));
            // The short day name is printed in English, as the day names it is matched against
            // below are English whatever the app language is.
            final String shortDayName = DateTimeFormat.forPattern("EEE").withLocale(Locale.ENGLISH).print(day);
            Intrinsics.checkNotNullExpressionValue(shortDayName, "print(...)");
            infoDateVO.setShowDayName(shortDayName);
            // Unlike the short name, the full day name and the month name are printed in the
            // default locale.
            final String dayName = DateTimeFormat.forPattern("EEEE").print(day);
            Intrinsics.checkNotNullExpressionValue(dayName, "print(...)");
            infoDateVO.setDayNameDesc(dayName);
            final String monthName = DateTimeFormat.forPattern("MMM").print(day);
            Intrinsics.checkNotNullExpressionValue(monthName, "print(...)");
            infoDateVO.setMonthName(monthName);
            // Compares formatted dates rather than instants, so only the calendar day has to match
            // and the time of day carried in day and currentDate is ignored.
            if (DateFormatter.formatDate(day).equals(DateFormatter.formatDate(currentDate))) {
                infoDateVO.setSelected(true);
                infoDateVO.setDisableDate(false);
            } else {
                // Because day starts at currentDate and only moves forward, every entry after
                // today is after currentDate and gets false here.
                infoDateVO.setDisableDate(day.isBefore(currentDate));
                infoDateVO.setSelected(false);
            }

            dates.add(infoDateVO);
            day = day.plusDays(1);
        }

        this.infoDates = dates;
        (this.infoDates.get(0)).setSelected(true);
        final ArrayList<Unit> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayNumbers, 10));
        // Finds the weekday whose full English name contains today's short name. For example, a
        // Wednesday start gives "Wed", which only "Wednesday" contains, so code 4 is selected.
        // Each short name matches exactly one entry.
        for (DayNumberVO dayNumber : this.dayNumbers) {
            final String desc = dayNumber.getDesc();
            Intrinsics.checkNotNull(desc);
            final String showDayName = (this.infoDates.get(0)).getShowDayName();
            Intrinsics.checkNotNull(showDayName);
            if (desc.contains(showDayName)) {
                this.selectedDayNumber = dayNumber;
            }
            mapped.add(Unit.INSTANCE);
        }
        ((CardViewHolder) this.dateAdapter.getValue()).setItems(this.infoDates);

        // Loads the slots for today, using the day code and date text set above.
        this.fetchTimeSlots();
    }

    /**
     * Called by the date strip (NavigationClickListener 14). A past date is ignored; any other date
     * becomes the selected one, the slot choice is cleared and the slots of that day are fetched.
     */
    @Override
    public final void onDateSelected(InfoDateVO date) {
        if (date.isDisableDate()) {
            return;
        }
        // Compares by identity, so date must be one of the objects in infoDates, as those are what
        // the adapter was given. Every other entry is unselected.
        for (InfoDateVO infoDate : this.infoDates) {
            infoDate.setSelected(infoDate == date);
        }
        ((CardViewHolder) this.dateAdapter.getValue()).setItems(this.infoDates);
        this.selectedDateText = date.getDateFormatted();
        for (DayNumberVO dayNumber : this.dayNumbers) {
            // The null guards skip entries without names. When nothing matches, the previous day
            // code is kept.
            if (dayNumber.getDesc() != null && date.getShowDayName() != null && dayNumber.getDesc().contains(date.getShowDayName())) {
                this.selectedDayNumber = dayNumber;
            }
        }
        this.selectedTime = "";
        this.fetchTimeSlots();
    }

    public final void fetchTimeSlots() {
        try {
            // Showing is wrapped in try so that a failure to show the dialog does not stop the
            // request.
            final Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
        }

        final AppointmentBookingViewModel bookingViewModel = (AppointmentBookingViewModel) this.viewModel.getValue();
        final SpecialtyDoctorVO doctor = selectedDoctor;
        // With no selected doctor, -1 is sent as the doctor id. A day code missing from the table
        // entry is sent as 1.
        final int doctorId = doctor != null ? doctor.getDoctorId() : -1;
        final DayNumberVO dayNumber = this.selectedDayNumber;
        if (dayNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayNumberVO");
            throw null;
        }
        final Integer code = dayNumber.getCode();
        final int dayCode = code != null ? code.intValue() : 1;

        final DoctorTimeSlotRequest doctorTimeSlotRequest = new DoctorTimeSlotRequest(doctorId, dayCode, this.selectedDateText);

        try {
            // The request is queued, and this method returns without waiting for it. A synchronous
            // failure in building or queuing the request is caught and turned into an error
            // message with code "-1" for the view model's view, if one is set.
            bookingViewModel.apiService.doctorTimeSlot(doctorTimeSlotRequest).enqueue(new AppointmentBookingCallback(bookingViewModel, 1));
        } catch (Exception e) {
            final BaseActivity screen = bookingViewModel.view;
            if (screen != null) {
                BaseView baseView = (BaseView) screen;
                baseView.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(e.getMessage())), "-1");
            }
        }
    }

    @Override
    public final void onTimeSlotsLoaded(final DoctorTimeSlotResponse doctorTimeSlotResponse) {

        try {
            if (this.progressDialog != null) {
                AlertDialog dialog = this.progressDialog;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }

        // Null data leaves the label and the list as they were. An empty list hides both (8 is
        // View.GONE). A non-empty list shows both (0 is View.VISIBLE) and replaces the adapter's
        // items.
        final List<AppointmentTimeVO> data = doctorTimeSlotResponse.getData();
        if (data != null) {
            final DoctorAppointmentBinding screenBinding = this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final View timeSlotRecycler = screenBinding.timeSlotRecycler;
            final View timeSlotLabel = screenBinding.timeSlotLabel;
            if (data.size() > 0) {
                timeSlotLabel.setVisibility(0);
                timeSlotRecycler.setVisibility(0);
                final DoctorAppointmentAdapter adapter = this.appointmentTimeAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppointmentTimeAdapter");
                    throw null;
                }
                // Clears any earlier slot selection before the new items replace the old ones.
                adapter.selectedPosition = -1;
                adapter.setItems(data);
                return;
            }
            timeSlotLabel.setVisibility(8);
            timeSlotRecycler.setVisibility(8);
        }
    }

    @Override
    public final void onAppointmentBooked(final BookingAppointmentResponse bookingAppointmentResponse) {
        try {
            if (this.progressDialog != null) {
                AlertDialog dialog = this.progressDialog;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // 0 is Toast.LENGTH_SHORT. String.valueOf turns a null message into the text "null"
        // instead of throwing.
        Toast.makeText(this, String.valueOf(bookingAppointmentResponse.getResponseMessage()), 0).show();
        // Reloads the slots for the same doctor, date and day code, so the list reflects the state
        // after the booking.
        this.fetchTimeSlots();
    }


    @Override
    public final void showError(String message, final String code) {
        // Kotlin-style check: a null message throws here, before the dialog is touched.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            if (this.progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        // Building or showing the alert is wrapped in try, so a failure there is ignored rather
        // than crashing the screen.
        try {
            AlertHelper alertHelper = new AlertHelper(this);
            final String title = this.getString(R.string.err_title);

            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

            alertHelper.showMessage(title, message);
        } catch (Exception e) {
        }
    }

    @Override
    public final void showRetryDialog(final String code, final String message) {
        try {
            if (this.progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }

        try {
            AlertHelper alertHelper = new AlertHelper(this);
            // The retry alert is given this activity. What a retry does is decided inside
            // AlertHelper.
            alertHelper.showRetry(this);
        } catch (Exception e) {
        }
    }
}

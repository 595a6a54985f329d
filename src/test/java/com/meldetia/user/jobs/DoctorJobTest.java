/*
 * Exercises the doctor journey under Robolectric: the doctor tab and its specialty pager, the
 * doctor search with its searchable specialty dialog, a doctor's detail and weekly timetable, the
 * appointment screen's date strip and time slots, and the confirmation that books a slot. Setup
 * finds a working day with no taken slots by asking the server through the app's own API. The
 * helpers put the doctor and the booking request into the activities' static fields before
 * building them, the way the earlier screens hand them over. answered waits on the OkHttp
 * dispatcher so that assertions see every reply drawn. The default locale is restored after each
 * test because one test switches the language.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.laidOut;
import static com.meldetia.user.jobs.Screens.openTab;
import static com.meldetia.user.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.ConfirmationAppointActivity;
import com.meldetia.user.activities.DoctorAppointmentActivity;
import com.meldetia.user.activities.DoctorDetailActivity;
import com.meldetia.user.activities.DoctorSearchActivity;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.models.AppointmentTimeVO;
import com.meldetia.user.models.SpecialtyDoctorVO;
import com.meldetia.user.network.request.BookingAppointmentRequest;
import com.meldetia.user.network.request.DoctorDetailRequest;
import com.meldetia.user.network.request.DoctorTimeSlotRequest;
import com.meldetia.user.utils.MeldetiaCareApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.di2.SingletonComponent;
import okhttp3.OkHttpClient;

/**
 * Doctor tab, doctor search, doctor detail, date and slot, confirmation and
 * booking, against the stand-in (seed: Dr. Hnin Wai and Dr. Aung Ko Ko in General Medicine, Dr. Hnin
 * Wai works Monday to Saturday, six slots a day).
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobTest {
    @Rule public StandIn standIn = new StandIn();

    /**
     * Server id of the doctor used by the booking tests; detail requests and slot queries both
     * pass it.
     */
    private static final int HNIN_WAI = 1;
    /**
     * Captured when the test object is created so that restoreLocale can undo a language switch.
     */
    private final Locale defaultLocale = Locale.getDefault();
    /**
     * The first day after today on which Dr. Hnin Wai works and none of her six slots is taken yet
     * (the seeded bookings fall on days of the current month), and its place in the date strip.
     */
    private LocalDate day;
    private int dayIndex;

    @Before
    public void signIn() throws Exception {
        standIn.signIn();
        // The do-while adds a day before the first check, so the search starts from tomorrow. It
        // skips Sundays and any day with a taken slot, so that all six slots are free. takenSlots
        // reads day, which is why day is updated before each check.
        day = LocalDate.now();
        do {
            day = day.plusDays(1);
        } while (day.getDayOfWeek() == DayOfWeek.SUNDAY || !takenSlots().isEmpty());
        // The number of days from today to day. For example, if today is Friday and Saturday is
        // free, this gives 1. Tests use it as the position in the date strip, counted from today.
        dayIndex = (int) (day.toEpochDay() - LocalDate.now().toEpochDay());
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    private String dayText() {
        // Fixing the formatter's locale keeps this text the same after a test changes the default
        // one, so slot queries still name the right day.
        return day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH));
    }

    private static View row(Activity activity, int listId, int position) {
        // Goes through laidOut first, because RecyclerView returns null for a position that has no
        // bound view holder.
        return laidOut(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(Activity activity) {
        // Collects tv_title from every row in adapter order; tests compare whole lists, so both
        // the names and their order count.
        RecyclerView list = laidOut(activity, R.id.rv_specialty_doctor);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_title));
        }
        return names;
    }

    /**
     * Depth-first search that checks the root itself and then its children in index order,
     * returning the first view of the type, or null if none matches. It reaches the search box and
     * list inside the specialty dialog without using their ids.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until every request the app has sent is answered and its answer shown. */
    private static void answered() {
        // Gets the app's OkHttp client from its generated singleton component so the wait watches
        // the same dispatcher the app's requests use.
        MeldetiaCareApp app = (MeldetiaCareApp) RuntimeEnvironment.getApplication();
        OkHttpClient client = (OkHttpClient) ((SingletonComponent) app.generatedComponent()).okHttpClientProvider.get();
        StandIn.waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        // A running count of zero alone is not enough, because Retrofit delivers replies on the
        // main looper; idling it applies them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SpecialtyDoctorVO doctor(int id) throws Exception {
        // Runs the detail call synchronously to get the full doctor record, which tests place
        // where the detail screen would put it.
        return StandIn.api().getDoctorDetail(new DoctorDetailRequest(2, id)).execute().body().getData();
    }

    /** The appointment screen for Dr. Hnin Wai (as her detail screen opens it) with {@link #day} tapped. */
    private DoctorAppointmentActivity appointmentOnDay() throws Exception {
        DoctorAppointmentActivity.selectedDoctor = doctor(HNIN_WAI);
        DoctorAppointmentActivity appointment = Robolectric.buildActivity(DoctorAppointmentActivity.class).setup().get();
        // The first wait lets the date strip and its first slots load before the tap; the second
        // waits for the slots of day.
        answered();
        row(appointment, R.id.rv_date, dayIndex).performClick();
        answered();
        return appointment;
    }

    private ConfirmationAppointActivity confirmation(String time) {
        // Fills the confirmation's static doctor and request as the appointment screen would
        // before starting it, with the remark and the other string left empty. A non-empty tv_name
        // shows the screen has drawn its data.
        ConfirmationAppointActivity.doctor = DoctorAppointmentActivity.selectedDoctor;
        ConfirmationAppointActivity.bookingRequest = new BookingAppointmentRequest(dayText(), HNIN_WAI, "", time, "");
        ConfirmationAppointActivity confirm = Robolectric.buildActivity(ConfirmationAppointActivity.class).setup().get();
        StandIn.waitFor(() -> text(confirm, R.id.tv_name).length() > 0);
        return confirm;
    }

    /** The slots of {@link #day} that the stand-in reports taken, asked through the app's API. */
    private List<String> takenSlots() throws Exception {
        // Queries the slots for day with -1 as the second argument and keeps the times whose
        // getAlreadyBook is true; toList returns an unmodifiable list.
        return StandIn.api().doctorTimeSlot(new DoctorTimeSlotRequest(HNIN_WAI, -1, dayText())).execute().body()
                .getData().stream().filter(AppointmentTimeVO::getAlreadyBook).map(AppointmentTimeVO::getTime).toList();
    }

    @Test
    public void doctorTabListsSpecialtiesAndTheChosenSpecialtysDoctors() {
        MainActivity main = openTab(R.id.nav_doctor, R.id.rv_specialty_doctor);
        assertEquals("General Medicine", text(main, R.id.tv_specialty));
        assertEquals(List.of("Dr. Hnin Wai", "Dr. Aung Ko Ko"), names(main));

        // The first page of the pager holds the six seeded specialties; Cardiology is the second.
        ViewPager pager = main.findViewById(R.id.vp_category);
        // The pager is measured and laid out by hand at 1080 pixels wide so that its first page
        // exists as child 0, a RecyclerView of tiles.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        pager.layout(0, 0, 1080, pager.getMeasuredHeight());
        RecyclerView tiles = laidOut((RecyclerView) pager.getChildAt(0));
        assertEquals(6, tiles.getAdapter().getItemCount());
        View cardiology = tiles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Cardiology", text(cardiology, R.id.tv_category_name));
        cardiology.performClick();
        // Tapping a tile reloads the doctor list. Waiting for the exact list shows that the new
        // reply replaced the previous specialty's doctors.
        StandIn.waitFor(() -> names(main).equals(List.of("Dr. Zaw Lin Htet")));
        assertEquals("Cardiology", text(main, R.id.tv_specialty));

        row(main, R.id.rv_specialty_doctor, 0).findViewById(R.id.btn_item_action).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening a doctor passes its id through the static selectedDoctorId, not through the
        // intent.
        assertEquals(2, DoctorDetailActivity.selectedDoctorId);
    }

    @Test
    public void searchPicksASpecialtyFromTheSearchableListAndANameNarrowsTheDoctors() {
        MainActivity main = openTab(R.id.nav_doctor, R.id.rv_specialty_doctor);
        main.findViewById(R.id.img_search).performClick();
        DoctorSearchActivity search = follow(main, DoctorSearchActivity.class);
        // The tap on the spinner must wait until the search screen has set spinnerDialog.
        StandIn.waitFor(() -> search.spinnerDialog != null);

        // The specialty list dialog: "Gen" in its search box leaves General Medicine, which is tapped.
        search.findViewById(R.id.spinner_specialty).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        find(content, EditText.class).setText("Gen");
        // The dialog filters its list after the text changes, so the count is awaited rather than
        // read at once.
        StandIn.waitFor(() -> find(content, ListView.class).getCount() == 1);
        ListView specialties = find(content, ListView.class);
        // A null view with position 0 picks the only entry left; picking it closes the dialog and
        // writes the choice into the spinner.
        specialties.performItemClick(null, 0, 0);
        assertFalse(dialog.isShowing());
        assertEquals("General Medicine", text(search, R.id.spinner_specialty));

        search.findViewById(R.id.img_search).performClick();
        StandIn.waitFor(() -> names(search).size() == 2);
        assertEquals("General Medicine", text(search, R.id.tv_specialty));

        ((EditText) search.findViewById(R.id.et_doctor_search)).setText("aung");
        search.findViewById(R.id.img_search).performClick();
        StandIn.waitFor(() -> names(search).equals(List.of("Dr. Aung Ko Ko")));

        row(search, R.id.rv_specialty_doctor, 0).findViewById(R.id.btn_item_action).performClick();
        assertEquals(DoctorDetailActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, DoctorDetailActivity.selectedDoctorId);
    }

    @Test
    public void doctorDetailShowsNameSpecialtyAndWeeklyScheduleAndOpensBooking() {
        // The detail screen takes its doctor from the static selectedDoctorId, which must be set
        // before the build.
        DoctorDetailActivity.selectedDoctorId = HNIN_WAI;
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class).setup().get();
        StandIn.waitFor(() -> text(detail, R.id.tv_doctor_name).length() > 0);

        assertEquals("Dr. Hnin Wai", text(detail, R.id.tv_doctor_name));
        assertEquals("General Medicine", text(detail, R.id.tv_specialty_title));
        assertTrue(text(detail, R.id.tv_biography).startsWith("Dr. Hnin Wai is a consultant"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.card_time_table).getVisibility());
        RecyclerView table = laidOut(detail, R.id.rv_time_slot);
        // Six working days with six slots each give 36 timetable entries.
        assertEquals(36, table.getAdapter().getItemCount());
        View first = table.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("09:00 AM - 09:30 AM", text(first, R.id.tv_time));
        assertTrue(text(first, R.id.tv_date).length() > 0);

        detail.findViewById(R.id.btn_book).performClick();
        assertEquals(DoctorAppointmentActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The doctor is handed to the booking screen through the static selectedDoctor.
        assertEquals("Dr. Hnin Wai", DoctorAppointmentActivity.selectedDoctor.getName());
    }

    @Test
    public void appointmentListsADatesSlotsWithATakenOneShownAsTakenAndBooksAFreeOne() throws Exception {
        // Somebody has booked the third slot of that day already.
        StandIn.api().bookingAppointment(new BookingAppointmentRequest(dayText(), HNIN_WAI, "", "10:00 AM - 10:30 AM", ""))
                .execute();
        // The booking above is made through the API before the screen opens, so the slots reply
        // already marks it as taken.
        DoctorAppointmentActivity appointment = appointmentOnDay();
        assertEquals(30, laidOut(appointment, R.id.rv_date).getAdapter().getItemCount());
        assertEquals(6, laidOut(appointment, R.id.rv_times).getAdapter().getItemCount());
        int booked = appointment.getColor(R.color.text_booked);
        int free = appointment.getColor(R.color.text_default);
        // Slots start at 09:00 in half-hour steps, so index 2 is 10:00 to 10:30 and index 3 is
        // 10:30 to 11:00.
        View takenRow = row(appointment, R.id.rv_times, 2);
        assertEquals("10:00 AM - 10:30 AM", text(takenRow, R.id.tv_appointment_time));
        assertEquals(booked, ((TextView) takenRow.findViewById(R.id.tv_appointment_time)).getCurrentTextColor());
        assertEquals(free, ((TextView) row(appointment, R.id.rv_times, 3).findViewById(R.id.tv_appointment_time)).getCurrentTextColor());

        // A taken slot cannot be chosen; a free one can.
        int chosen = appointment.getColor(R.color.primary_green);
        takenRow.performClick();
        // After the tap the taken slot's stroke is not the chosen green, so the tap was ignored.
        assertNotEquals(chosen, ((MaterialCardView) row(appointment, R.id.rv_times, 2).findViewById(R.id.card_appointment_time)).getStrokeColor());
        row(appointment, R.id.rv_times, 3).performClick();
        assertEquals(chosen, ((MaterialCardView) row(appointment, R.id.rv_times, 3).findViewById(R.id.card_appointment_time)).getStrokeColor());

        appointment.findViewById(R.id.btn_book).performClick();
        Intent next = shadowOf(appointment).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmationAppointActivity.class.getName(), next.getComponent().getClassName());
        // The request built for the confirmation carries the time of index 3 and day in dd/MM/yyyy
        // form.
        assertEquals("10:30 AM - 11:00 AM", ConfirmationAppointActivity.bookingRequest.getTime());
        assertEquals(dayText(), ConfirmationAppointActivity.bookingRequest.getDate());

        // Once the confirmation reports the booking, the appointment screen closes too.
        shadowOf(appointment).receiveResult(next, Activity.RESULT_OK, new Intent());
        assertTrue(appointment.isFinishing());
    }

    @Test
    public void confirmingWithARemarkBooksTheSlotAndShowsTheBooking() throws Exception {
        // The confirmation helper copies the doctor from this field.
        DoctorAppointmentActivity.selectedDoctor = doctor(HNIN_WAI);
        ConfirmationAppointActivity confirm = confirmation("11:00 AM - 11:30 AM");
        assertEquals("Dr. Hnin Wai", text(confirm, R.id.tv_doctor_name));
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), text(confirm, R.id.tv_appointment_date));
        assertEquals("11:00 AM - 11:30 AM", text(confirm, R.id.tv_appointment_time));
        // Checked before booking so that the later contains check proves this booking took the
        // slot.
        assertFalse(takenSlots().contains("11:00 AM - 11:30 AM"));

        ((EditText) confirm.findViewById(R.id.et_patient_remark)).setText("Sore throat");
        confirm.findViewById(R.id.btn_book).performClick();
        // The progress and success dialogs both show up as the latest dialog; only the success
        // dialog has txt_title.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_title) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Booking Successful", text(success.getWindow().getDecorView(), R.id.txt_title));
        // The typed remark ends up in the shared static request object.
        assertEquals("Sore throat", ConfirmationAppointActivity.bookingRequest.getPatientRemark());
        assertTrue(takenSlots().contains("11:00 AM - 11:30 AM"));

        // OK sets RESULT_OK, the result that the appointment screen takes as booked and closes on.
        success.findViewById(R.id.btn_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void underMyanmarTheWeekdayStillMatchesAndASlotIsBooked() throws Exception {
        // Storing "my" before the build makes the app switch the default locale, which the next
        // assertion confirms. Index 5 is the last slot, 11:30 AM to 12:00 PM.
        MeldetiaCareApp.localizeManager.preferences.edit().putString("language_key", "my").commit();
        DoctorAppointmentActivity appointment = appointmentOnDay();
        assertEquals("my", Locale.getDefault().getLanguage());
        assertEquals(6, laidOut(appointment, R.id.rv_times).getAdapter().getItemCount());
        row(appointment, R.id.rv_times, 5).performClick();
        appointment.findViewById(R.id.btn_book).performClick();
        Intent next = shadowOf(appointment).getNextStartedActivityForResult().intent;

        // Here the confirmation is built from the intent the appointment screen started, not from
        // the confirmation helper.
        ConfirmationAppointActivity confirm = Robolectric.buildActivity(ConfirmationAppointActivity.class, next).setup().get();
        StandIn.waitFor(() -> text(confirm, R.id.tv_name).length() > 0);
        confirm.findViewById(R.id.btn_book).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_title) != null);
        // The day started with no taken slots, so the only one taken now is the slot just booked.
        assertEquals(List.of("11:30 AM - 12:00 PM"), takenSlots());
    }

    @Test
    public void bookingWithoutAChosenTimeIsRefusedWithTheServersMessage() throws Exception {
        DoctorAppointmentActivity.selectedDoctor = doctor(HNIN_WAI);
        // An empty time is sent as it is; the server, not the app, refuses it.
        ConfirmationAppointActivity confirm = confirmation("");
        confirm.findViewById(R.id.btn_book).performClick();
        // Any dialog other than the progress one is the error reply.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != confirm.progressDialog);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please choose a time.", text(error.getWindow().getDecorView(), android.R.id.message));
        assertFalse(confirm.isFinishing());
    }
}

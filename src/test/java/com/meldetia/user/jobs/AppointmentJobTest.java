/*
 * Drives the appointment history screen under Robolectric against the server held by the StandIn
 * rule. Each test signs in, opens the history and waits for its first page. From there a test
 * scrolls for more pages, filters by a date range, opens a booking's detail to cancel it, or
 * follows a done booking's check-up link. A row's action button shows its date and time joined by
 * " | ", and tests split that text to compare it with the detail screen. Every answer arrives
 * asynchronously, so each step that depends on one waits with StandIn.waitFor before it asserts.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.rowText;
import static com.meldetia.user.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.AppointmentDetailActivity;
import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.activities.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Appointment history (paged, by date range) and its detail, check-up results and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobTest {
    /**
     * Supplies the server, its URLs and the signed-in user for each test; JUnit requires a Rule
     * field to be public.
     */
    @Rule public StandIn standIn = new StandIn();

    private AppointmentHistoryActivity history;
    private RecyclerView list;

    @Before
    public void openHistory() throws Exception {
        // Signing in comes before the build because the list asks for its first page during setup,
        // and the wait below depends on that answer.
        standIn.signIn();
        history = Robolectric.buildActivity(AppointmentHistoryActivity.class).setup().get();
        list = history.findViewById(R.id.rv_appointment_history);
        // A non-empty adapter means the first page has arrived; every test reads row 0 from here
        // on.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    /**
     * Opens the picker behind a label, sets it from a dd/MM/yyyy string and confirms it.
     * updateDate takes a zero-based month, so "28/12/2099" becomes year 2099, month 11, day 28.
     * Idling the main looper lets the label redraw before the check, which compares only the two
     * day digits.
     */
    private static void pickDate(TextView label, String ddMMyyyy) {
        label.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] p = ddMMyyyy.split("/");
        picker.updateDate(Integer.parseInt(p[2]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[0]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ddMMyyyy.substring(0, 2), label.getText().toString().substring(0, 2));
    }

    @Test
    public void historyShowsTheFirstPageAndTheNextWhenScrolledToItsEnd() {
        // The first page holds ten rows, and the next page adds two, for twelve in all.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(rowText(list, 0, R.id.tv_doctor_name).length() > 0);
        assertTrue(rowText(list, 0, R.id.tv_status).startsWith("Status : "));

        // Scrolling far past the last row makes the list ask for the next page.
        list.scrollBy(0, 100_000);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(rowText(list, 11, R.id.btn_item_action).matches("\\d\\d/\\d\\d/\\d{4} \\| .+"));

        // The page after the last one is empty: the list keeps its rows and asks no further.
        list.scrollBy(0, 100_000);
        // hasMorePages turning false shows that the empty page's answer has been handled.
        StandIn.waitFor(() -> !history.hasMorePages);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aDateRangeLeavesOutTheBookingsOutsideIt() {
        // Using the first row's own day makes a one-day range that surely holds a booking. The
        // unfiltered page already has ten rows, so fewer than ten shows that the filtered answer
        // replaced it.
        String day = rowText(list, 0, R.id.btn_item_action).split(" \\| ")[0];
        pickDate(history.findViewById(R.id.tv_from_date), day);
        pickDate(history.findViewById(R.id.tv_to_date), day);
        history.findViewById(R.id.img_search).performClick();
        StandIn.waitFor(() -> list.getAdapter().getItemCount() < 10);
        int count = list.getAdapter().getItemCount();
        assertTrue(count >= 1);
        for (int i = 0; i < count; i++) {
            assertTrue(rowText(list, i, R.id.btn_item_action).startsWith(day + " | "));
        }
    }

    @Test
    public void aStartAfterTheEndShowsTheServersMessage() {
        // Only the start date is moved, so it lies after the end date and the server rejects the
        // range.
        pickDate(history.findViewById(R.id.tv_from_date), "28/12/2099");
        history.findViewById(R.id.img_search).performClick();

        // The progress dialog is an AlertDialog too, so the wait excludes it in order to catch the
        // error alert.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != history.progressDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The start date is after the end date.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void detailShowsTheBookingAndCancellingItReturnsCancel() {
        // The first row's doctor, date and time are kept to match against the detail screen.
        String doctor = rowText(list, 0, R.id.tv_doctor_name);
        String[] dateTime = rowText(list, 0, R.id.btn_item_action).split(" \\| ");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_item_action).performClick();
        // The history starts the detail for a result, and this same intent is later passed back
        // through receiveResult.
        Intent open = shadowOf(history).getNextStartedActivityForResult().intent;
        AppointmentDetailActivity detail =
                Robolectric.buildActivity(AppointmentDetailActivity.class, open).setup().get();

        TextView doctorName = detail.findViewById(R.id.tv_doctor_name);
        StandIn.waitFor(() -> doctorName.getText().length() > 0);
        assertEquals(doctor, doctorName.getText().toString());
        assertEquals(dateTime[0], ((TextView) detail.findViewById(R.id.tv_appointment_date)).getText().toString());
        assertEquals(dateTime[1], ((TextView) detail.findViewById(R.id.tv_appointment_time)).getText().toString());
        assertEquals(StandIn.PHONE, ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        // A booking that is not done shows no check-up link, while the cancel button is visible.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_medical_checkup_link).getVisibility());
        View cancel = detail.findViewById(R.id.btn_cancel_appointment);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        // The popup asks for a reason, which later comes back in the note as "Cancelled: "
        // followed by the text.
        cancel.performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.etReasonOfCancellationInput)).setText("Feeling better");
        popup.findViewById(R.id.confirm).performClick();
        StandIn.waitFor(detail::isFinishing);
        assertEquals("Your appointment has been cancelled.", ShadowToast.getTextOfLatestToast());
        // RESULT_OK with result_data "cancel" is what makes the history reload.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals("cancel", result.getStringExtra("result_data"));

        // The history reloads on that result; the booking is cancelled at the stand-in.
        shadowOf(history).receiveResult(open, Activity.RESULT_OK, result);
        StandIn.waitFor(() -> rowText(list, 0, R.id.tv_status).equals("Status : Cancelled"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_item_action).performClick();
        AppointmentDetailActivity again = Robolectric.buildActivity(AppointmentDetailActivity.class,
                shadowOf(history).getNextStartedActivityForResult().intent).setup().get();
        TextView status = again.findViewById(R.id.tv_status);
        StandIn.waitFor(() -> status.getText().length() > 0);
        assertEquals("Cancelled", status.getText().toString());
        assertEquals("Cancelled: Feeling better",
                ((TextView) again.findViewById(R.id.tv_note)).getText().toString());
        // A cancelled booking no longer offers the cancel button.
        assertEquals(View.GONE, again.findViewById(R.id.btn_cancel_appointment).getVisibility());
    }

    @Test
    public void aDoneBookingShowsItsCheckUpResultsLinkWhichOpensThatPage() {
        // The range covers all of last month, from day 1 to lengthOfMonth (28 to 31). It holds
        // exactly one booking, a done one, which shows the check-up link.
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        pickDate(history.findViewById(R.id.tv_from_date), format.format(lastMonth.withDayOfMonth(1)));
        pickDate(history.findViewById(R.id.tv_to_date), format.format(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())));
        history.findViewById(R.id.img_search).performClick();
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        rowText(list, 0, R.id.tv_doctor_name);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_item_action).performClick();
        AppointmentDetailActivity detail = Robolectric.buildActivity(AppointmentDetailActivity.class,
                shadowOf(history).getNextStartedActivityForResult().intent).setup().get();

        View link = detail.findViewById(R.id.tv_medical_checkup_link);
        StandIn.waitFor(() -> link.getVisibility() == View.VISIBLE);
        link.performClick();
        WebViewActivity page = follow(detail, WebViewActivity.class);
        // WebViewActivity keeps the loaded address in its static webUrl, so the check reads it
        // from there.
        assertEquals(standIn.url("/pages/medical-checkup-results-1.html"), WebViewActivity.webUrl);
        assertEquals(detail.getString(R.string.medical_checkup_results), text(page, R.id.tv_toolbar_title));
    }
}

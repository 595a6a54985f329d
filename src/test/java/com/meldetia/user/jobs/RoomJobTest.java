/*
 * Covers the Room tab's list, a room's detail screen with its facilities, and the expired-session
 * dialog raised when the tab is opened. roomTab() selects the tab through Screens.openTab and lays
 * the list out so rows can be read and tapped. The session test first waits for the Home tab's own
 * refusal dialog, then switches tabs and waits for a second dialog before it signs out.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.laidOut;
import static com.meldetia.user.jobs.Screens.openTab;
import static com.meldetia.user.jobs.Screens.text;
import static com.meldetia.user.jobs.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.activities.RoomDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Room tab and room detail, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobTest {
    /**
     * A new StandIn per test keeps signed-in users and sessions apart between tests.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /** MainActivity after a tap on the Room tab, with the room list answered and laid out. */
    private static MainActivity roomTab() {
        MainActivity main = openTab(R.id.nav_room, R.id.rvRooms);
        // The list is laid out so that findViewHolderForAdapterPosition returns holders for its
        // rows.
        laidOut(main, R.id.rvRooms);
        return main;
    }

    @Test
    public void roomTabListsEverySeededRoom() throws Exception {
        standIn.signIn();
        MainActivity main = roomTab();

        RecyclerView list = main.findViewById(R.id.rvRooms);
        // Three rooms are seeded, and position 2 checked below is the last of them.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Standard Single Room", text(first, R.id.tv_title));
        // Each room row shows its nightly price in the description view.
        assertEquals("80,000 MMK / night", text(first, R.id.tv_description));
        assertTrue(text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_title).length() > 0);
    }

    @Test
    public void tappingARoomOpensItsDetailWithItsFacilities() throws Exception {
        standIn.signIn();
        MainActivity main = roomTab();
        main.<RecyclerView>findViewById(R.id.rvRooms).findViewHolderForAdapterPosition(0).itemView.performClick();

        RoomDetailActivity detail = follow(main, RoomDetailActivity.class);
        // A filled facility adapter is the sign that the room detail answer has arrived.
        StandIn.waitFor(() -> detail.facilityAdapter.getItemCount() > 0);

        assertEquals("Room Detail", ((TextView) detail.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("Standard Single Room", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("80,000 MMK / night", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        RecyclerView facilities = laidOut(detail, R.id.rv_room_facility);
        // Four facilities are seeded; positions 0 and 3 are the first and the last.
        assertEquals(4, facilities.getAdapter().getItemCount());
        assertEquals("Air conditioning", text(facilities.findViewHolderForAdapterPosition(0).itemView, R.id.tv_item_name));
        assertEquals("Private bathroom", text(facilities.findViewHolderForAdapterPosition(3).itemView, R.id.tv_item_name));
    }

    @Test
    public void aRefusedSessionShowsTheSessionDialogThatSignsOut() throws Exception {
        standIn.signInWithUnknownSession("unknown-session");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home tab is refused first; the Room tab's own refusal comes as a later dialog.
        Dialog homeDialog = waitForDialog(R.id.txt_description);
        // The Room tab is tapped while the Home dialog may still be showing, so its refusal comes
        // as a separate, later dialog.
        main.findViewById(R.id.nav_room).performClick();
        // All three conditions are needed: a dialog other than Home's, one that is showing, and
        // one with a description view, so it is not a loader.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != homeDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_description) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired. Please log in again.",
                ((TextView) dialog.findViewById(R.id.txt_description)).getText().toString());

        dialog.findViewById(R.id.btn_ok).performClick();
        // OK signs out, starts LoginActivity and finishes MainActivity.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The dialog is dismissed as part of the sign-out.
        assertFalse(dialog.isShowing());
    }
}

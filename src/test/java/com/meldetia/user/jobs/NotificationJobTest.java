/*
 * Exercises the notification list, which is opened from MainActivity's notification icon, loads
 * its first page of ten and appends the next ten when scrolled to the end. A tapped row starts
 * NotificationDetailActivity, and the test builds that screen from the started intent, checks the
 * title, time and message, then restores it from saved state to show it loads the same
 * notification again. Without signIn, opening the list ends in the expired-session dialog.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.activities.NotificationActivity;
import com.meldetia.user.activities.NotificationDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Notifications: the main screen's action, the paged list and a notification's detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {
    /**
     * A new StandIn per test; only openFromMainScreen signs in, which the session test relies on.
     */
    @Rule public StandIn standIn = new StandIn();

    /** Signs in, taps the main screen's notification action and opens the list it starts. */
    private NotificationActivity openFromMainScreen() throws Exception {
        standIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is reached the way a user would reach it, by tapping the icon on the main
        // screen.
        main.findViewById(R.id.img_notification).performClick();
        return follow(main, NotificationActivity.class);
    }

    @Test
    public void listShowsTheFirstPageAndTheNextWhenScrolledToItsEnd() throws Exception {
        NotificationActivity activity = openFromMainScreen();
        RecyclerView list = activity.findViewById(R.id.rv_notification);
        // The first page holds ten notifications.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Health check discount (25)", rowText(list, 0, R.id.tv_title));
        assertEquals("Save up to 17% on health check packages this month.",
                rowText(list, 0, R.id.tv_description));

        // Scrolling by 100000 pixels reaches the list's end in one step, and the count reaching 20
        // shows that the second page was added after the first.
        list.scrollBy(0, 100_000);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Position 19 is the last row of the second page.
        assertTrue(rowText(list, 19, R.id.tv_title).length() > 0);
    }

    @Test
    public void tappingANotificationShowsItsTitleAndMessage() throws Exception {
        NotificationActivity activity = openFromMainScreen();
        RecyclerView list = activity.findViewById(R.id.rv_notification);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 10);
        String title = rowText(list, 0, R.id.tv_title);
        // The row's time is kept so it can be compared with the time the detail screen shows.
        String time = rowText(list, 0, R.id.tv_date);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        ActivityController<NotificationDetailActivity> screen =
                Robolectric.buildActivity(NotificationDetailActivity.class, next).setup();
        NotificationDetailActivity detail = screen.get();
        TextView shownTitle = detail.findViewById(R.id.tv_title);
        // The title stays empty until the detail answer arrives.
        StandIn.waitFor(() -> shownTitle.getText().length() > 0);
        assertEquals(title, shownTitle.getText().toString());
        assertEquals(time, ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Book the Basic or Executive Health Check before the end of the month and save up to 17%.",
                ((TextView) detail.findViewById(R.id.tv_description)).getText().toString());

        // Stopped with its process and restored, the screen asks for the same notification.
        Bundle saved = new Bundle();
        screen.saveInstanceState(saved);
        // Resetting the static id to -1 means the restored screen cannot find the notification
        // through the value left by the first screen.
        NotificationDetailActivity.notificationId = -1;
        NotificationDetailActivity restored =
                Robolectric.buildActivity(NotificationDetailActivity.class, next).setup(saved).get();
        TextView restoredTitle = restored.findViewById(R.id.tv_title);
        StandIn.waitFor(() -> restoredTitle.getText().length() > 0);
        assertEquals(title, restoredTitle.getText().toString());
    }

    @Test
    public void withoutASessionTheListAsksToLogInAgain() {
        // No signIn has been called, so the list's request goes out without a session.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The wait ends once a dialog other than the loader has appeared, which here is the
        // session dialog.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != activity.progressDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_description);
        assertEquals("Your session has expired. Please log in again.", message.getText().toString());
    }
}

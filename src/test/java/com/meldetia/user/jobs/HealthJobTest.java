/*
 * Drives the Health tab, a package's detail and terms screens and the hotline screen under
 * Robolectric, and each test signs in through the StandIn rule before building any screen.
 * Navigation goes through the Screens helpers: openTab selects a bottom tab, laidOut lays a list
 * out so its view holders can be looked up, and follow returns the screen of the given class that
 * the current one started. The two hotline tests share hotline(), which leaves the number list
 * answered and laid out, and they check the confirmation dialog that sits between a tap on a
 * number and the dial intent.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.laidOut;
import static com.meldetia.user.jobs.Screens.openTab;
import static com.meldetia.user.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.activities.HealthPackageDetailActivity;
import com.meldetia.user.activities.HealthPackageTCActivity;
import com.meldetia.user.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Health tab, package detail and terms, health hotline, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobTest {
    /**
     * JUnit creates a new StandIn for every test, so a sign-in or a seeded answer from one test
     * never carries into the next.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void healthTabListsEverySeededPackage() throws Exception {
        standIn.signIn();
        MainActivity main = openTab(R.id.nav_health, R.id.rvHealthPackage);

        RecyclerView list = laidOut(main, R.id.rvHealthPackage);
        // Four packages are seeded, and row 0 is the one with a discount, which is why its old
        // price is expected to be visible.
        assertEquals(4, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Basic Health Check", text(first, R.id.tv_title));
        assertEquals("85,000 MMK", text(first, R.id.tv_price));
        assertEquals("15% OFF", text(first, R.id.tv_save_percent));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_old_price).getVisibility());
        View last = list.findViewHolderForAdapterPosition(3).itemView;
        // Position 3 is the last of the four rows, so a non-empty title there shows that laying
        // the list out bound every row and not only the first.
        assertTrue(text(last, R.id.tv_title).length() > 0);

        // A row that showed a discount, reused for the package without one, hides it.
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(reused, 2);
        // Item 2 has no discount, so both views being GONE shows that a bind resets their
        // visibility and does not only set it when a discount is present.
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.tv_old_price).getVisibility());
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.tv_save_percent).getVisibility());
    }

    @Test
    public void packageDetailShowsNameAndPriceAndItsTermsOpen() throws Exception {
        standIn.signIn();
        MainActivity main = openTab(R.id.nav_health, R.id.rvHealthPackage);
        // The row's action button, not the whole row, is what opens the detail screen here.
        laidOut(main, R.id.rvHealthPackage).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.btn_item_action).performClick();

        HealthPackageDetailActivity detail = follow(main, HealthPackageDetailActivity.class);
        // tv_terms becoming visible is used as the sign that the detail answer has arrived, so the
        // title and price read next are already filled.
        StandIn.waitFor(() -> detail.findViewById(R.id.tv_terms).getVisibility() == View.VISIBLE);
        assertEquals("Basic Health Check", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("85,000 MMK", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());

        detail.findViewById(R.id.tv_terms).performClick();
        HealthPackageTCActivity tc = follow(detail, HealthPackageTCActivity.class);
        // On the terms screen the package name moves to the toolbar, while tv_title holds the
        // fixed heading.
        assertEquals("Basic Health Check", ((TextView) tc.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("Terms and conditions", ((TextView) tc.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) tc.findViewById(R.id.tv_description)).getText().toString()
                .contains("Please fast for 8 hours before the check."));
    }

    /** The hotline screen of the Home tab's hotline card, with its numbers answered and laid out. */
    private static HealthHotlineActivity hotline() {
        // No tab is selected first, because the hotline card sits on the Home tab, which
        // MainActivity shows when it starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.card_health_hotline).performClick();
        HealthHotlineActivity activity = follow(main, HealthHotlineActivity.class);
        // The wait must come before laying out, because an empty list would give no view holders
        // to click.
        StandIn.waitFor(() -> activity.mAdapter.getItemCount() > 0);
        // The returned list is ignored; the call is made only so the rows exist for the tests'
        // lookups.
        laidOut(activity, R.id.rv_hotline);
        return activity;
    }

    @Test
    public void hotlineListsItsNumbersAndAConfirmedTapDialsThatNumber() throws Exception {
        standIn.signIn();
        HealthHotlineActivity activity = hotline();

        assertEquals("Health Hotline", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("24-hour health hotline", ((TextView) activity.findViewById(R.id.tv_context_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_hotline);
        // Three numbers are seeded, and row 1 is the one whose text is later compared with the
        // dialled number.
        assertEquals(3, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("09 400 100 201", text(second, R.id.tv_hotline));

        second.performClick();
        // The confirmation is the most recent dialog because the row click is what just opened it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to call this number?", ((TextView) confirm.findViewById(R.id.txt_description)).getText().toString());
        confirm.findViewById(R.id.btn_ok).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // The scheme-specific part keeps the number with its spaces, exactly as the row showed it.
        assertEquals("09 400 100 201", dial.getData().getSchemeSpecificPart());
        // Confirming both starts the dial intent and dismisses the dialog.
        assertTrue(!confirm.isShowing());
    }

    @Test
    public void aNumberTappedByMistakeIsNotDialledWhenCancelled() throws Exception {
        standIn.signIn();
        HealthHotlineActivity activity = hotline();
        // Clearing first means the null check at the end can only fail because of the cancelled
        // tap, not because of anything started earlier.
        shadowOf(activity).clearNextStartedActivities();

        activity.<RecyclerView>findViewById(R.id.rv_hotline).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_cancel).performClick();

        assertTrue(!confirm.isShowing());
        // Cancel starts nothing, so no dial intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

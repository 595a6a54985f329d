/*
 * Helpers the job tests share for driving the app's screens under Robolectric. They launch
 * MainActivity, switch bottom tabs, turn a started Intent into the next activity, wait for
 * dialogs, list rows and Glide pictures, and read texts. Every wait goes through StandIn.waitFor
 * with a condition over live views or shadows. Order matters on the main screen: the Home tab's
 * answer must arrive before another tab is chosen, so the tab helpers call waitForHome first.
 * Lists must be measured and laid out (laidOut) before rows can be read.
 */
package com.meldetia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.fragments.AccountFragment;
import com.meldetia.user.fragments.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the job tests do on the app's screens again and again (opening, following, reading, waiting). */
final class Screens {
    /** The six boxes of the one-time code screens. */
    static final int[] OTP_BOXES = {R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three,
            R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six};

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private Screens() {
    }

    /** MainActivity after a tap on a bottom tab, with that tab's list answered. */
    static MainActivity openTab(int navItem, int listId) {
        // setup() runs create, start and resume, so the nav host already holds the Home fragment
        // that waitForHome looks up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForHome(main);
        // navItem is the bottom navigation item's view id, so this click goes through the same
        // listener as a tap.
        main.findViewById(navItem).performClick();
        // The list is null until the new tab's view is inflated, and its adapter has rows only
        // once the tab's list answer has arrived; a tab whose answer is an empty list never meets
        // this condition.
        StandIn.waitFor(() -> {
            RecyclerView list = main.findViewById(listId);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        return main;
    }

    /** Waits for the Home tab's answer, as a user does before leaving it (the answer needs its view). */
    static void waitForHome(MainActivity main) {
        // The cast holds only while Home is the fragment in the nav host, that is, right after
        // launch; on any other tab it throws ClassCastException.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        StandIn.waitFor(() -> !home.loadingDialog.isShowing());
    }

    /** Opens the Account tab of the main screen and waits for its preload and profile answers. */
    static AccountFragment openAccountTab(MainActivity main) {
        waitForHome(main);
        // Selecting through the view's selected id runs the navigation listener just as a tap
        // does.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_account);
        // Idling the main looper commits the fragment switch; without it accountTab would still
        // find HomeFragment and its cast would fail.
        shadowOf(Looper.getMainLooper()).idle();
        return accountTab(main);
    }

    /** The Account tab the main screen shows, once its preload and profile have answered. */
    static AccountFragment accountTab(MainActivity main) {
        AccountFragment account = (AccountFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // Both answers are needed: featurePreloadBody is set by the preload answer, and the
        // loading dialog stays up until the profile answer is handled.
        StandIn.waitFor(() -> account.featurePreloadBody != null && !account.loadingDialog.isShowing());
        return account;
    }

    /** Starts the screen the last click opened, from its Intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so a second follow
        // for the same click gets null and fails on getComponent().
        Intent next = shadowOf(from).getNextStartedActivity();
        // A click that opened some other screen fails here instead of starting the wrong class.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the Intent passes its extras to the new screen, as the system would.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits until the screen has started another one (after a call came back) and takes that Intent. */
    static Intent waitForNextStarted(Activity from) {
        // peek leaves the Intent queued, so the get below still finds it and takes it; the Intent
        // is returned without starting its screen.
        StandIn.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for a shown dialog holding a view with this id (a message dialog, not the loader) and returns it. */
    static Dialog waitForDialog(int viewId) {
        StandIn.waitFor(() -> {
            // The latest dialog may still be the loading dialog, so a dialog only counts once it
            // holds viewId.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Measures and lays the list out as a screen would, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // Exact specs give a 1080 by 4000 pixel box; only rows that fit in that height are
        // created, and later rows appear after scrolling, as rowText does.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static RecyclerView laidOut(Activity activity, int listId) {
        // The view under listId must be a RecyclerView, or the cast throws.
        return laidOut((RecyclerView) activity.findViewById(listId));
    }

    static String text(View root, int id) {
        // The view must exist and be a TextView; a missing id throws NullPointerException here.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searching from the decor view also finds views inside the screen's fragments.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text a row shows in its view with this id (the row is scrolled to and laid out first). */
    static String rowText(RecyclerView list, int position, int viewId) {
        // Scrolling only asks for a layout pass, so the view holder does not exist yet; it is
        // looked up again after the wait.
        list.scrollToPosition(position);
        StandIn.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return text(list.findViewHolderForAdapterPosition(position).itemView, viewId);
    }

    /** Waits until Glide has put the picture of the view's URL into it (a failed load never completes). */
    static void waitForPicture(ImageView view) {
        // Glide keeps its Request as a tag on the view under this id; the pattern binds it as
        // load, and the wait ends only once that request reports complete.
        StandIn.waitFor(() -> view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request load
                && load.isComplete());
    }

    /** Types the code into the six code boxes, one digit each. */
    static void typeCode(Activity otp, String code) {
        // The code needs at least six characters (a shorter one throws
        // StringIndexOutOfBoundsException), and anything past the sixth is ignored; with "123456",
        // box one gets "1" and box six gets "6".
        for (int i = 0; i < 6; i++) {
            ((TextView) otp.findViewById(OTP_BOXES[i])).setText(code.substring(i, i + 1));
        }
    }
}

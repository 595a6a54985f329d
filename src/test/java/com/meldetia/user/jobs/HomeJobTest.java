/*
 * Covers MainActivity's Home tab, tab switching, the forced-update dialog and the expired-session
 * dialog, each test signing in through the StandIn rule before startMain. Home loads several
 * horizontal lists, so row() scrolls, measures and lays out a list for one position at a time, and
 * rowTexts() walks every position through it to read titles in order. tap() forces a tab's
 * fragment transaction to run at once, which lets a test leave a tab while its request is still in
 * flight and then check what happens to the answer that arrives later. Dialogs are located by the
 * description view they contain, using Screens.waitForDialog.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.waitForDialog;
import static com.meldetia.user.jobs.Screens.waitForPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.HealthPackageDetailActivity;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.fragments.HealthFragment;
import com.meldetia.user.fragments.HomeFragment;
import com.meldetia.user.fragments.RoomFragment;
import com.meldetia.user.models.UserVO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import core.AppContextHolder;

/** Main screen and Home and the forced-update dialog, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /**
     * A new StandIn per test keeps the seeded data, the signed-in user and any update flag from
     * leaking between tests.
     */
    @Rule
    public StandIn standIn = new StandIn();

    private static MainActivity startMain() {
        // setup() takes the activity through create, start and resume, so the Home tab exists and
        // its request has been sent by the time this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The row at a position of a horizontal list, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A horizontal list binds only the rows that fit on screen, so each position is scrolled
        // into view before its holder is looked up.
        list.scrollToPosition(position);
        // The width is exactly 1080 and the height at most 1920, so the rows fit that width and
        // the list's height follows its content.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a list's rows. */
    private static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Each position goes through row(), so for example the fourth package is scrolled into
        // view before its title is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void homeShowsTheUserBannersPackagesAndRoomsAndRefreshesTheStoredUser() throws Exception {
        UserVO user = standIn.signIn();
        // A stored name the server no longer has: home's answer replaces it.
        JsonObject stale = new Gson().toJsonTree(user).getAsJsonObject();
        // The name is changed on a copy of the signed-in user, so every other field still matches
        // what the server holds.
        stale.addProperty("name", "Old Name");
        // commit() writes synchronously, so the stale user is stored before MainActivity reads it.
        AppContextHolder.getPreferences().edit().putString("login_user", stale.toString()).commit();
        MainActivity main = startMain();
        assertEquals(R.id.nav_home, main.getBinding().bottomNavigation.getSelectedItemId());
        TextView name = main.findViewById(R.id.tvName);

        RecyclerView packages = main.findViewById(R.id.rvMedicalPackage);
        // A filled package list is the sign that the home answer has been handled; only after that
        // should the name show the server's value instead of "Old Name".
        StandIn.waitFor(() -> packages.getAdapter().getItemCount() > 0);
        assertEquals(user.getName(), name.getText().toString());
        assertEquals(user.getPhoneNo(), ((TextView) main.findViewById(R.id.tvPhone)).getText().toString());
        // The lists compare in order, so the rows must appear in the order the server sent them.
        assertEquals(List.of("Basic Health Check", "Executive Health Check", "Heart Care Package", "Well Woman Package"),
                rowTexts(packages, R.id.tv_title));
        assertEquals(List.of("Standard Single Room", "Deluxe Room", "VIP Suite"),
                rowTexts(main.findViewById(R.id.rvRoomRate), R.id.tv_title));
        assertEquals(List.of("Dr.Mira", "Dr.Leon", "Dr.Nora"),
                rowTexts(main.findViewById(R.id.rvDoctorSchedule), R.id.tv_full_name));
        ViewPager banners = main.findViewById(R.id.vpBanner);
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertEquals(3, banners.getAdapter().getCount());
        waitForPicture(banners.getChildAt(0).findViewById(R.id.img_banner));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The loader must be closed once the answer has been handled.
        assertFalse(home.loadingDialog.isShowing());

        // The stored user is refreshed from the answer, and the topics subscribed are kept.
        assertEquals(user.getName(), AppContextHolder.getUser().getName());
        String topics = AppContextHolder.getPreferences().getString("meldetia_patient_topic_list", null);
        // The stored topic list is JSON; Gson reads it back as a list so the test can compare both
        // entries in order.
        assertEquals(List.of("all_users", "customer_1"), new Gson().fromJson(topics, List.class));

        // A package card opens its detail screen.
        row(packages, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthPackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen's package id is a static field, and a tap on row 0 sets it to 1, the
        // first package's id.
        assertEquals(1, HealthPackageDetailActivity.packageId);

        // A card that showed a discount, reused for the package without one, hides it.
        RecyclerView.ViewHolder reused = packages.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) packages.getAdapter()).bindViewHolder(reused, 2);
        // Same check as on the Health tab, but for Home's own package card adapter, where item 2
        // has no discount.
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.tv_old_price).getVisibility());
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.tv_save_percent).getVisibility());
    }

    @Test
    public void aShortcutSwitchesToItsTab() throws Exception {
        standIn.signIn();
        MainActivity main = startMain();
        // Home is awaited first so the shortcut card is on screen and laid out before it is
        // clicked.
        Screens.waitForHome(main);
        main.findViewById(R.id.cv_two).performClick();
        // Idling the main looper runs the tab switch that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView tabs = main.getBinding().bottomNavigation;
        assertEquals(R.id.nav_room, tabs.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RoomFragment);
    }

    /** The tab shown now, after the user's tap on its item (the switch runs before any answer). */
    private static Fragment tap(MainActivity main, int navItem) {
        main.findViewById(navItem).performClick();
        // Running the pending transaction at once means the fragment returned below is the new
        // tab, before its request has been answered.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @Test
    public void tabsLeftBeforeTheirAnswersCloseTheirLoadersAndDropTheAnswers() throws Exception {
        standIn.signIn();
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Each tap leaves the previous tab while its request is still open, and the assertion that
        // follows checks that leaving closed that tab's loader.
        HealthFragment health = (HealthFragment) tap(main, R.id.nav_health);
        assertFalse(home.loadingDialog.isShowing());
        tap(main, R.id.nav_doctor);
        assertFalse(health.loadingDialog.isShowing());
        RoomFragment rooms = (RoomFragment) tap(main, R.id.nav_room);

        // The answers of Home, Health and Doctors land after their views are gone; Rooms' is shown.
        Thread.sleep(500);
        // The sleep gives the earlier tabs' answers time to arrive, and this wait holds the test
        // until the Room tab's answer has filled its list.
        StandIn.waitFor(() -> ((RecyclerView) rooms.requireView().findViewById(R.id.rvRooms)).getAdapter().getItemCount() > 0);
        // Health's adapter stays empty, which shows that its late answer was dropped rather than
        // bound.
        assertEquals(0, health.healthPackageAdapter.getItemCount());
    }

    @Test
    public void anUpdateAnswerShowsTheUpdateDialogWhoseButtonOpensTheLink() throws Exception {
        standIn.signIn();
        // The server is told to ask for an app update, so MainActivity's start shows the update
        // dialog.
        standIn.server.requireAppUpdate(true);
        MainActivity main = startMain();
        Dialog dialog = waitForDialog(R.id.txt_description);
        assertEquals("A new version of the app is available. Please update to continue.",
                ((TextView) dialog.findViewById(R.id.txt_description)).getText().toString());

        dialog.findViewById(R.id.btn_ok).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected link is built with standIn.url, so it points at the same server that sent
        // the update answer.
        assertEquals(Uri.parse(standIn.url("/update/download")), store.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRefusedSessionShowsTheSessionDialogWhichSignsOutToLogin() throws Exception {
        // The stored user carries a session id that the server refuses, so MainActivity's first
        // request is rejected.
        standIn.signInWithUnknownSession("unknown-session");
        MainActivity main = startMain();
        Dialog dialog = waitForDialog(R.id.txt_description);
        assertEquals("Your session has expired. Please log in again.",
                ((TextView) dialog.findViewById(R.id.txt_description)).getText().toString());

        dialog.findViewById(R.id.btn_ok).performClick();
        // Idling runs the sign-out and the start of LoginActivity that the OK click posted.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // After the sign-out the stored user is gone from the preferences.
        assertEquals(null, AppContextHolder.getPreferences().getString("login_user", null));
    }
}

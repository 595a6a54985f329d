/*
 * Tests the login screen: the feature preload that fills the banner pager and stores the policy
 * URLs, a successful login, a stored session skipping the form, a wrong password, empty fields and
 * a refused connection. openLogin waits until the preload's loader closes, so every test starts
 * from a settled screen, and submit fills both fields before clicking login. Error messages are
 * read from the latest dialog through latestMessage, and the started MainActivity is checked by
 * its intent and flags.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.waitForNextStarted;
import static com.meldetia.user.jobs.Screens.waitForPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;

import core.AppContextHolder;

/** Log in (with the feature preload's banners) and the error dialogs as login shows them. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * A new StandIn per test means each test begins signed out unless it calls signIn.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /** Opens the login screen and waits until the feature preload has answered. */
    private static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The progress dialog is up while the feature preload runs, so its closing marks the end
        // of the preload, whether it succeeded or failed.
        StandIn.waitFor(() -> !login.progressDialog.isShowing());
        return login;
    }

    private static void submit(LoginActivity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the message view of a framework alert dialog, and the null
        // checks return null when there is no dialog or it has no such view.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void bannerShowsThePreloadsImagesAndThePolicyUrlsAreStored() {
        LoginActivity login = openLogin();

        ViewPager pager = login.findViewById(R.id.vp_banner);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.dots).getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        // The pager's adapter holds full image URLs built on the test server's address.
        assertEquals(standIn.url("/static/features/feature-1.png"), login.bannerAdapter.banners.get(0));
        // More than one child means the pager has also created the page next to the visible one.
        assertTrue(pager.getChildCount() > 1);
        waitForPicture((AppCompatImageView) pager.getChildAt(0).findViewById(R.id.img_banner));
        assertEquals(standIn.url("/pages/privacy-policy.html"),
                AppContextHolder.getPreferences().getString("privacy_policy_url", null));
        assertEquals(standIn.url("/pages/terms-and-conditions.html"),
                AppContextHolder.getPreferences().getString("term_condition_url", null));
    }

    @Test
    public void seededAccountLogsInStoresTheSessionAndStartsMain() {
        LoginActivity login = openLogin();

        submit(login, StandIn.PHONE, StandIn.PASSWORD);
        Intent next = waitForNextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // These flags clear the task, so going back from MainActivity cannot return to the login
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags());
        assertTrue(login.isFinishing());
        assertFalse(login.progressDialog.isShowing());
        assertEquals(StandIn.PHONE, AppContextHolder.getUser().getPhoneNo());
        // A non-empty session id shows that the session from the login answer was stored with the
        // user.
        assertNotEquals("", AppContextHolder.getUser().getSessionId());
    }

    @Test
    public void storedSessionSkipsLogin() throws IOException {
        standIn.signIn();

        // openLogin is not used here, because a stored session starts MainActivity right away and
        // the preload's loader is not expected to be showing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags());
        assertTrue(login.isFinishing());
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();

        submit(login, StandIn.PHONE, "wrong-password");
        // The loader closing marks the end of the refused login request.
        StandIn.waitFor(() -> !login.progressDialog.isShowing());

        assertEquals("The phone number or password is incorrect.", latestMessage());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No session is stored after a refused login.
        assertEquals("", AppContextHolder.getUser().getSessionId());
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndSendNothing() {
        LoginActivity login = openLogin();

        submit(login, "", "");

        // The expected error text is read from the resource, so the assertion follows whatever
        // R.string.forgot_password_instruction holds.
        String required = login.getString(R.string.forgot_password_instruction);
        assertEquals(required, String.valueOf(((TextInputLayout) login.findViewById(R.id.til_phone)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) login.findViewById(R.id.til_password)).getError()));
        // The loader is shown right before a request is sent; it never came up.
        assertFalse(login.progressDialog.isShowing());
        // The latest dialog is still the loader, so no message dialog came up for empty fields
        // either.
        assertEquals(login.progressDialog, ShadowDialog.getLatestDialog());

        // Typing into a field clears its error.
        ((TextView) login.findViewById(R.id.et_phone)).setText(StandIn.PHONE);
        // Setting a non-empty phone number clears the phone field's error at once, without a new
        // submit.
        assertNull(((TextInputLayout) login.findViewById(R.id.til_phone)).getError());
    }

    @Test
    public void withoutServerTheScreenAndTheLoginShowTheConnectionError() throws IOException {
        int closedPort;
        // Binding to port 0 takes a free port, and closing the socket releases it, so nothing is
        // listening on closedPort.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The property is set before the screen is built, so both the preload and the login go to
        // the closed port.
        System.setProperty("meldetia.api.baseUrl", "http://127.0.0.1:" + closedPort + "/app_api/api/");

        LoginActivity login = openLogin();
        // The preload itself fails, so the connection error is already shown before any login.
        assertEquals("Please Check You Internet Connection", latestMessage());

        submit(login, StandIn.PHONE, StandIn.PASSWORD);
        // The loader comes up as soon as the request is sent, before it fails.
        assertTrue(login.progressDialog.isShowing());
        StandIn.waitFor(() -> !login.progressDialog.isShowing());
        assertEquals("Please Check You Internet Connection", latestMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

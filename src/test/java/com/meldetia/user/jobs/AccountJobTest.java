/*
 * End-to-end tests of the Account tab, each against its own ApiStandIn from the StandIn rule. A
 * test signs the seeded account in, which stores the user in preferences. It then builds
 * MainActivity, opens the tab and taps through the screens it starts. Activities started for a
 * result are built by hand from the intent and their result is passed back with receiveResult.
 * Assertions read both the screens and the stored state (AppContextHolder, the language
 * preferences, server replies). The default Locale is saved and restored around each test because
 * changing the language changes it.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.accountTab;
import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.openAccountTab;
import static com.meldetia.user.jobs.Screens.text;
import static com.meldetia.user.jobs.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.ChangeLanguageActivity;
import com.meldetia.user.activities.ChangePasswordActivity;
import com.meldetia.user.activities.FullScreenImageActivity;
import com.meldetia.user.activities.LoginActivity;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.activities.MyProfileActivity;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.request.EmptyRequest;
import com.meldetia.user.network.request.LoginRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Locale;

import javax.imageio.ImageIO;

import core.AppContextHolder;

/** The Account tab: details and QR, profile, password, language, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Device default Locale from before the test; a language change sets a new default, which
     * would otherwise leak into later tests.
     */
    private Locale deviceLocale;

    @Before
    public void keepLocale() {
        deviceLocale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void accountTabShowsTheStoredUserAndTheMenuOfThePreload() throws Exception {
        // Signing in first puts the user in preferences, which MainActivity reads as it is built.
        UserVO user = standIn.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openAccountTab(controller.get());
        MainActivity shown = controller.get();

        // Name, gender and member type come from the server's seeded account; the phone number is
        // compared with what login returned.
        assertEquals("Kyaw Zin Htoo", text(shown, R.id.tv_full_name));
        assertEquals(user.getPhoneNo(), text(shown, R.id.tv_phone_number));
        assertEquals("Male", text(shown, R.id.tv_gender));
        assertEquals("Gold", text(shown, R.id.tv_type));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.img_qr).getVisibility());
        // These menu items show only when the preload has enabled them, so their visibility checks
        // that the preload was applied.
        for (int item : new int[]{R.id.btn_about_us, R.id.btn_faq, R.id.btn_help_center, R.id.btn_medical_checkup_history}) {
            assertEquals(View.VISIBLE, shown.findViewById(item).getVisibility());
        }
    }

    @Test
    public void theQrOpensFullScreen() throws Exception {
        UserVO user = standIn.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openAccountTab(controller.get());
        controller.get().findViewById(R.id.img_qr).performClick();

        FullScreenImageActivity qr = follow(controller.get(), FullScreenImageActivity.class);
        // The static imageUrl carries the server's absolute QR address, built from this test's
        // port.
        assertEquals(standIn.url("/static/qr/C000001.png"), FullScreenImageActivity.imageUrl);
        // It equals the stored user's QR field, so the screen passes that URL on unchanged.
        assertEquals(user.getQrImage(), FullScreenImageActivity.imageUrl);
        // The QR image comes from the stand-in; the zoomable view gets the bitmap.
        SubsamplingScaleImageView image = qr.findViewById(R.id.img_full_screen);
        // The bitmap is downloaded and decoded off the main thread, so the test waits until the
        // view holds an image.
        StandIn.waitFor(image::hasImage);
        // 240 is the source width of the image the server serves, so the zoomable view received
        // the decoded file and not an empty bitmap.
        assertEquals(240, image.getSWidth());
        qr.findViewById(R.id.img_back).performClick();
        assertTrue(qr.isFinishing());
    }

    @Test
    public void profileEditWithANewPhotoIsStoredAndShown() throws Exception {
        standIn.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openAccountTab(controller.get());
        controller.get().findViewById(R.id.btn_my_profile).performClick();
        MyProfileActivity profile = follow(controller.get(), MyProfileActivity.class);
        // The screen is ready once the township adapter exists and the loading dialog is gone;
        // only then are the fields filled from the stored user.
        StandIn.waitFor(() -> profile.townshipAdapter != null && !profile.loadingDialog.isShowing());
        assertEquals("Kyaw Zin Htoo", text(profile, R.id.et_name));
        assertEquals("kyaw.zin@example.com", text(profile, R.id.et_email));
        // The stored birth date is shown in day, short month, year form.
        assertEquals("15 Jun 1990", text(profile, R.id.til_date_of_birth));

        // The photo: the picker stand-in returns the gallery's picture, the screen keeps it.
        profile.findViewById(R.id.fab_camera).performClick();
        // The camera button opens a chooser dialog; choosing the gallery makes the profile start
        // the image picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryOption).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // Robolectric does not run started activities by itself, so the picker is built from the
        // intent the profile sent.
        Activity picker = Robolectric.buildActivity(com.github.dhaval2404.imagepicker.ImagePickerActivity.class,
                pick.intent).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        // A real 8×8 JPEG in the cache directory gives the picker a file it can actually read.
        ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The picker gets the photo's file URI as if the gallery had answered, then sets its own
        // result.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker's result code and intent are handed back to the profile, as the system would
        // on return.
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The profile now holds the picked photo encoded as base64, ready to send.
        assertTrue(!profile.profileImageBase64.isEmpty());

        ((TextView) profile.findViewById(R.id.et_name)).setText("Kyaw Zin");
        profile.findViewById(R.id.btn_submit).performClick();
        // The screen finishes only after the server has accepted the update.
        StandIn.waitFor(profile::isFinishing);

        UserVO stored = AppContextHolder.getUser();
        assertEquals("Kyaw Zin", stored.getName());
        // The stored user keeps the photo as a JPEG data URI, not as a file path.
        assertTrue(stored.getProfilePhoto().startsWith("data:image/jpeg;base64,"));
        // A new profile screen shows the new name, so the update survives in storage and on the
        // server.
        MyProfileActivity again = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        StandIn.waitFor(() -> text(again, R.id.et_name).equals("Kyaw Zin"));
    }

    @Test
    public void anEmptyNameIsMarkedAndNothingIsSent() throws Exception {
        standIn.signIn();
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        StandIn.waitFor(() -> profile.townshipAdapter != null && !profile.loadingDialog.isShowing());
        ((TextView) profile.findViewById(R.id.et_name)).setText("");
        profile.findViewById(R.id.btn_submit).performClick();
        // The required-field error is shown on the name's TextInputLayout.
        assertEquals("This field is required", ((TextInputLayout) profile.findViewById(R.id.til_name)).getError().toString());
        assertTrue(!profile.isFinishing());
        // The stored user still has the old name, so the update was never sent or stored.
        assertEquals("Kyaw Zin Htoo", AppContextHolder.getUser().getName());
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessageAndTheRightOneChangesIt() throws Exception {
        standIn.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openAccountTab(controller.get());
        controller.get().findViewById(R.id.btn_change_password).performClick();
        ChangePasswordActivity screen = follow(controller.get(), ChangePasswordActivity.class);

        ((TextView) screen.findViewById(R.id.et_old_password)).setText("password9");
        ((TextView) screen.findViewById(R.id.et_new_password)).setText("newpass12");
        ((TextView) screen.findViewById(R.id.et_confirm_password)).setText("newpass12");
        screen.findViewById(R.id.btn_submit).performClick();
        // The wait ends when the progress dialog is hidden and a different dialog has appeared,
        // which is the alert with the server's reply.
        StandIn.waitFor(() -> !screen.progressDialog.isShowing() && ShadowDialog.getLatestDialog() != screen.progressDialog);
        // The alert shows the server's own message text, not a local one.
        assertEquals("The current password is incorrect.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A rejected change keeps the screen open so the user can try again.
        assertTrue(!screen.isFinishing());

        ((TextView) screen.findViewById(R.id.et_old_password)).setText(StandIn.PASSWORD);
        screen.findViewById(R.id.btn_submit).performClick();
        StandIn.waitFor(screen::isFinishing);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password gets response code "1", showing that the server itself
        // stored the change.
        assertEquals("1", StandIn.api().login(new LoginRequest("", "newpass12", StandIn.PHONE, "", "1"))
                .execute().body().getResponseCode());
    }

    /** On the Account tab: Change language → the language's card → Save; returns the recreated main screen. */
    private static MainActivity chooseLanguage(ActivityController<MainActivity> controller, int card, String code) {
        // Kept to check later that the language change replaced this instance.
        MainActivity before = controller.get();
        before.findViewById(R.id.btn_change_language).performClick();
        // Change language is started for a result, so the main screen can react once the choice is
        // saved.
        ShadowActivity.IntentForResult open = shadowOf(before).getNextStartedActivityForResult();
        assertEquals(ChangeLanguageActivity.class.getName(), open.intent.getComponent().getClassName());

        ChangeLanguageActivity language = Robolectric.buildActivity(ChangeLanguageActivity.class, open.intent).setup().get();
        language.findViewById(card).performClick();
        language.findViewById(R.id.btn_submit).performClick();
        assertTrue(language.isFinishing());
        // Save writes the language code to the language preferences before the screen closes.
        assertEquals(code, RuntimeEnvironment.getApplication()
                .getSharedPreferences("meldetia_patient_language", Context.MODE_PRIVATE).getString("language_key", ""));

        // The language screen's result is delivered to the old main screen, which starts its
        // recreation.
        shadowOf(before).receiveResult(open.intent, shadowOf(language).getResultCode(), shadowOf(language).getResultIntent());
        // Recreation is posted to the main looper, so idling lets it run.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity after = controller.get();
        // The controller now holds a new instance, built under the new configuration.
        assertNotSame(before, after);
        // The new instance's configuration uses the chosen language, so its resources resolve to
        // that language's strings.
        assertEquals(code, after.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The recreated screen has to be moved to the Account tab again.
        accountTab(after);
        return after;
    }

    @Test
    public void choosingMyanmarShowsTheTabsAndTheAccountMenuInMyanmarAndEnglishBringsThemBack() throws Exception {
        standIn.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openAccountTab(controller.get());

        // Both the bottom navigation title and the account menu label are checked, so the whole
        // screen was rebuilt in Myanmar.
        MainActivity myanmar = chooseLanguage(controller, R.id.card_myanmar, "my");
        assertEquals("အကောင့်", myanmar.getBinding().bottomNavigation.getMenu().findItem(R.id.nav_account).getTitle());
        assertEquals("ဘာသာစကား ပြောင်းရန်", text(myanmar, R.id.btn_change_language));

        // Switching back goes through the same flow and must restore the English strings.
        MainActivity english = chooseLanguage(controller, R.id.card_english, "en");
        assertEquals("Account", english.getBinding().bottomNavigation.getMenu().findItem(R.id.nav_account).getTitle());
        assertEquals("Change Language", text(english, R.id.btn_change_language));
    }

    @Test
    public void loggingOutEndsTheSessionClearsTheStoredUserAndOpensLogin() throws Exception {
        UserVO user = standIn.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        openAccountTab(controller.get());
        main.findViewById(R.id.btn_logout).performClick();
        // Logging out asks for confirmation first; the session is ended only after OK.
        waitForDialog(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        StandIn.waitFor(main::isFinishing);

        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK drops the signed-in screens, so Back cannot return to them.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("You have been logged out.", ShadowToast.getTextOfLatestToast());
        // The stored user stays, but its session id is emptied.
        assertEquals("", AppContextHolder.getUser().getSessionId());
        // The stored topic list is removed on logout.
        assertEquals(null, AppContextHolder.getPreferences().getString("meldetia_patient_topic_list", null));

        // The old session no longer opens the profile at the stand-in.
        AppContextHolder.getPreferences().edit().putString("login_user", new Gson().toJson(user)).commit();
        // The server answers the old session with response code "1011" instead of the profile, so
        // logout ended it on the server too.
        assertEquals("1011", StandIn.api().getCustomerDetail(new EmptyRequest()).execute().body().getResponseCode());
    }

    @Test
    public void anExpiredSessionSignsTheUserOutThroughTheSessionDialog() throws Exception {
        // The server has no session "expired", so the profile screen's first request is refused.
        standIn.signInWithUnknownSession("expired");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();

        // The session dialog shows by itself once the refusal arrives; OK on it finishes the
        // screen.
        waitForDialog(R.id.btn_ok).findViewById(R.id.btn_ok).performClick();
        assertTrue(profile.isFinishing());
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Here the whole stored user is removed, not just its session id.
        assertEquals(null, AppContextHolder.getPreferences().getString("login_user", null));
    }
}

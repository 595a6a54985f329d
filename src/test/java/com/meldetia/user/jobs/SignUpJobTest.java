/*
 * Robolectric tests that drive SignUpActivity as a user would, through the form, the state and
 * township spinners, the photo pick, the code screen and on to MainActivity. They also cover a
 * wrong code and a resend, form checks that must send nothing, failed photo picks and the terms
 * and privacy pages. The StandIn rule supplies the server, whose lastCode(PHONE) gives the code
 * issued for the phone, so a test can type the right code or prove that none was sent. Each test
 * starts with openSignUp, which waits for the states. Then come fillForm, reachCodeScreen, which
 * follows the started Intent into OTPActivity, and enterCode.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.typeCode;
import static com.meldetia.user.jobs.Screens.waitForNextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.activities.OTPActivity;
import com.meldetia.user.activities.SignUpActivity;
import com.meldetia.user.activities.WebViewActivity;
import com.meldetia.user.models.StateVO;
import com.meldetia.user.models.TownshipVO;
import com.meldetia.user.models.UserVO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import core.AppContextHolder;

/** Sign up, the sign-up code (verify, resend), the terms and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {
    /**
     * Typed into the form, used to look up the issued code, and part of the toast text the tests
     * compare.
     */
    private static final String PHONE = "09777123456";

    /**
     * JUnit needs a public field for a rule; the tests reach the rule's server through it.
     */
    @Rule
    public StandIn standIn = new StandIn();

    private SignUpActivity openSignUp() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // stateAdapter is set only once the states answer has arrived, and selecting a state
        // before then would find no items.
        StandIn.waitFor(() -> activity.stateAdapter != null);
        return activity;
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The required fields, as a user fills them; the password is typed twice as given. */
    private static void fillForm(SignUpActivity activity, String confirmPassword) {
        type(activity, R.id.et_name, "Aye Aye");
        type(activity, R.id.et_phone, PHONE);
        type(activity, R.id.et_password, "secret12");
        type(activity, R.id.et_confirm_password, confirmPassword);
        // The female card is what leads to the gender 2 asserted at the end of the full sign-up
        // test.
        activity.findViewById(R.id.card_female).performClick();
        // The date view is set directly as a TextView, so the date picker that a click opens is
        // skipped.
        type(activity, R.id.til_date_of_birth, "01/02/1990");
        // performClick toggles the box, so calling fillForm twice on one screen would untick the
        // terms again.
        activity.findViewById(R.id.cb_terms).performClick();
    }

    /** Sign-up form sent: the next screen is the code screen, opened as the user reaches it. */
    private OTPActivity reachCodeScreen(SignUpActivity activity) {
        activity.findViewById(R.id.btn_create_account).performClick();
        // Waiting on peek, not get, leaves the Intent queued for follow to take and check.
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return follow(activity, OTPActivity.class);
    }

    private static void enterCode(OTPActivity otp, String code) {
        typeCode(otp, code);
        // The code is typed into all six boxes before verify is clicked, so the screen reads a
        // complete code.
        otp.findViewById(R.id.btn_verify).performClick();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The selection reaches the spinner's listener at the next layout pass (a frame).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void fullSignUpWithStateTownshipAndPhotoEndsLoggedInOnMain() throws Exception {
        SignUpActivity activity = openSignUp();
        fillForm(activity, "secret12");

        // State (Yangon Region) chosen: its townships load into the township spinner.
        Spinner states = activity.findViewById(R.id.spinner_state);
        int yangon = 5;
        // Guards the index chosen above: if the states list changes order, this fails before a
        // wrong state is selected.
        assertEquals("Yangon Region", ((StateVO) states.getAdapter().getItem(yangon)).getName());
        select(states, yangon);
        Spinner townships = activity.findViewById(R.id.spinner_township);
        // More than one item in the township adapter is taken as the chosen state's townships
        // having arrived.
        StandIn.waitFor(() -> townships.getAdapter() != null && townships.getAdapter().getCount() > 1);
        // The state's selection can reach its listener twice; let the second answer land too.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 is checked only after the second answer has landed, so it reflects the final
        // list.
        assertEquals("AHLANA", ((TownshipVO) townships.getAdapter().getItem(0)).getNrcName());
        // The township and NRC type chosen here, with the number typed next, give the township id
        // and full NRC asserted at the end.
        select(townships, 1);
        select(activity.findViewById(R.id.spinner_nrc_type), 1);
        type(activity, R.id.et_nrc_number, "123456");
        // What is typed into the address field comes back below as the user's certificate number.
        type(activity, R.id.et_address, "CERT-7");
        type(activity, R.id.et_remark, "FRIEND1");

        // Photo from the gallery: the picker's picture comes back through the result launcher.
        activity.findViewById(R.id.fab_camera).performClick();
        // The camera button shows an option dialog; tapping its gallery option starts the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryOption).performClick();
        // The picker is never actually started here; the test takes its Intent and answers it
        // itself below.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("GALLERY", picker.getStringExtra("extra.image_provider"));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Real JPEG bytes of an 8 by 8 bitmap, so decoding the picked picture succeeds.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picture = Uri.parse("content://media/external/images/media/1");
        // The stream the screen opens itself (on the main thread; Glide opens its own elsewhere).
        AtomicBoolean closed = new AtomicBoolean();
        // The supplier runs on every open, so each reader gets a fresh stream; only the one opened
        // on the main thread marks closed.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture, () ->
                Looper.myLooper() != Looper.getMainLooper() ? new ByteArrayInputStream(jpeg.toByteArray())
                        : new ByteArrayInputStream(jpeg.toByteArray()) {
                            @Override
                            public void close() {
                                closed.set(true);
                            }
                        });
        // receiveResult hands RESULT_OK and the picture Uri straight to the screen's result
        // launcher, as the picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        // The picture was read and encoded before receiveResult returned, so the field is already
        // filled.
        assertFalse(activity.profileImageBase64.isEmpty());
        // Proves the screen closed the stream it opened itself.
        assertTrue(closed.get());

        OTPActivity otp = reachCodeScreen(activity);
        // The toast appears only after the server has answered the sign-up request.
        assertEquals("A verification code has been sent to " + PHONE + ".", ShadowToast.getTextOfLatestToast());
        // The code the server last issued for the phone is the right one.
        enterCode(otp, standIn.server.lastCode(PHONE));
        Intent main = waitForNextStarted(otp);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // These flags clear the task, so Back from the main screen cannot return to sign up or the
        // code screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags());
        assertTrue(otp.isFinishing());
        // The signed-in user the app stored after verification.
        UserVO user = AppContextHolder.getUser();
        assertFalse(user.getSessionId().isEmpty());
        assertEquals("Aye Aye", user.getName());
        assertEquals(PHONE, user.getPhoneNo());
        assertEquals(2, user.getGender());
        assertEquals(1202, user.getNrcTownshipId());
        assertEquals("12/BAHANA(N)123456", user.getFullNRC());
        assertEquals("CERT-7", user.getCertificateNo());
        // The stored photo is the same base64 text, prefixed as a JPEG data URI.
        assertEquals("data:image/jpeg;base64," + activity.profileImageBase64, user.getProfilePhoto());
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndResendIssuesANewCode() {
        SignUpActivity activity = openSignUp();
        fillForm(activity, "secret12");
        OTPActivity otp = reachCodeScreen(activity);
        String first = standIn.server.lastCode(PHONE);

        // Changes only the first digit, so the result always differs from the issued code:
        // "912345" gives "012345" and "123456" gives "923456".
        String wrong = (first.charAt(0) == '9' ? "0" : "9") + first.substring(1);
        enterCode(otp, wrong);
        // The latest dialog may be the loader, or the message may not be filled in yet, so the
        // wait needs a showing dialog with non-empty message text.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The verification code is incorrect.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A wrong code must not start any screen.
        assertNull(shadowOf(otp).getNextStartedActivity());

        // Without the reset, the earlier toast from the first send would end the wait below at
        // once.
        ShadowToast.reset();
        otp.findViewById(R.id.txt_resend).performClick();
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A verification code has been sent to " + PHONE + ".", ShadowToast.getTextOfLatestToast());
        assertNotNull(standIn.server.lastCode(PHONE));
        // A resend must issue a new code, not repeat the first one.
        assertNotEquals(first, standIn.server.lastCode(PHONE));
    }

    @Test
    public void emptyFieldsAndMismatchedPasswordsShowTheirErrorsAndSendNothing() {
        SignUpActivity activity = openSignUp();
        // Clicked with every field empty and the terms unticked.
        activity.findViewById(R.id.btn_create_account).performClick();
        String required = activity.getString(R.string.required_field);
        // Each required layout shows the same required-field error.
        for (int layout : new int[]{R.id.til_name, R.id.til_phone, R.id.til_password, R.id.til_confirm_password}) {
            assertEquals(required, String.valueOf(((TextInputLayout) activity.findViewById(layout)).getError()));
        }
        assertEquals("Please agree Term & Condition and Privacy Policy!", ShadowToast.getTextOfLatestToast());

        // A state chosen asks for the whole NRC; the passwords differ.
        fillForm(activity, "secret13");
        // Typing into the name field has already cleared its error, before any new click.
        assertNull(((TextInputLayout) activity.findViewById(R.id.til_name)).getError());
        Spinner townships = activity.findViewById(R.id.spinner_township);
        // Once a state is chosen, the NRC number becomes required as well.
        select(activity.findViewById(R.id.spinner_state), 1);
        StandIn.waitFor(() -> townships.getAdapter().getCount() > 1);
        activity.findViewById(R.id.btn_create_account).performClick();
        // showedToast looks through all toasts, because this click shows two and the password
        // mismatch toast comes last.
        assertTrue(ShadowToast.showedToast("Please fill your nrc"));
        assertEquals(required, String.valueOf(((TextInputLayout) activity.findViewById(R.id.til_nrc_number)).getError()));
        assertEquals("Password Mismatch!", ShadowToast.getTextOfLatestToast());

        StandIn.waitFor(() -> true);
        // No sign-up request was built, so nothing could have been sent.
        assertNull(activity.signUpRequest);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The server issued no code for the phone.
        assertNull(standIn.server.lastCode(PHONE));
    }

    @Test
    public void failedPhotoPicksShowTheirMessagesAndTheDateFieldOpensThePicker() {
        SignUpActivity activity = openSignUp();
        activity.findViewById(R.id.fab_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraOption).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals("CAMERA", camera.getStringExtra("extra.image_provider"));
        // A cancelled pick comes back with no data, and the screen shows its cancel toast.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.fab_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryOption).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // 64 is ImagePicker.RESULT_ERROR, and "extra.error" is the key ImagePicker.getError reads
        // for the message shown.
        shadowOf(activity).receiveResult(gallery, 64, new Intent().putExtra("extra.error", "Gallery app not found"));
        assertEquals("Gallery app not found", ShadowToast.getTextOfLatestToast());
        // A failed pick leaves the photo empty.
        assertEquals("", activity.profileImageBase64);

        activity.findViewById(R.id.til_date_of_birth).performClick();
        // The picker is added by a fragment transaction that commits later, hence the wait for its
        // tag.
        StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DatePicker") instanceof MaterialDatePicker);
    }

    @Test
    public void termsAndPrivacyLinksOpenTheStoredPagesOnlyOnceStored() {
        SignUpActivity activity = openSignUp();
        activity.findViewById(R.id.tv_terms).performClick();
        // With no page URLs stored yet, the link starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        String terms = "http://127.0.0.1/pages/terms-and-conditions.html";
        String privacy = "http://127.0.0.1/pages/privacy-policy.html";
        // commit() writes the preferences synchronously, so the next click already sees both URLs.
        AppContextHolder.getPreferences().edit().putString("term_condition_url", terms)
                .putString("privacy_policy_url", privacy).commit();

        activity.findViewById(R.id.tv_terms).performClick();
        // Building from the started Intent gives the page screen the URL and title the link
        // passed.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The WebView's shadow records the last URL given to loadUrl.
        assertEquals(terms, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Terms and Conditions", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());

        activity.findViewById(R.id.tv_privacy_policy).performClick();
        page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(privacy, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }
}

/*
 * Tests of the pages opened from the Account menu, each against its own ApiStandIn. tapAccountItem
 * signs in, builds MainActivity, opens the Account tab and taps a menu item. follow then builds
 * the screen that tap started. List screens are checked through their laid-out rows. The check-up
 * history dates are computed from today, because the server's seeded check-ups are placed relative
 * to the current month.
 */
package com.meldetia.user.jobs;

import static com.meldetia.user.jobs.Screens.follow;
import static com.meldetia.user.jobs.Screens.laidOut;
import static com.meldetia.user.jobs.Screens.openAccountTab;
import static com.meldetia.user.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.meldetia.user.R;
import com.meldetia.user.StandIn;
import com.meldetia.user.activities.MainActivity;
import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;
import com.meldetia.user.activities.ShareAppActivity;
import com.meldetia.user.activities.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The Account menu's pages: share the app, medical check-up history, web pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesJobTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Signs in, opens the Account tab, waits for its preload and taps the menu item. */
    private MainActivity tapAccountItem(int item) throws Exception {
        standIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openAccountTab(main);
        main.findViewById(item).performClick();
        return main;
    }

    /** The list's rows, laid out. */
    private static List<View> rows(RecyclerView list) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so layout
        // must happen first.
        laidOut(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    @Test
    public void shareShowsTheReferralCodeAndSendsIt() throws Exception {
        ShareAppActivity share = follow(tapAccountItem(R.id.btn_share_app), ShareAppActivity.class);
        // The referral code arrives from the server asynchronously, so the test waits until it is
        // no longer empty.
        StandIn.waitFor(() -> !text(share.getWindow().getDecorView(), R.id.tv_referral_code).isEmpty());
        assertEquals("KZ7H4Q2M", text(share.getWindow().getDecorView(), R.id.tv_referral_code));
        assertEquals("Referral Count : 1", text(share.getWindow().getDecorView(), R.id.tv_referral_count));

        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent, whose text is the referral code alone.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("KZ7H4Q2M", send.getStringExtra(Intent.EXTRA_TEXT));

        share.findViewById(R.id.btn_copy).performClick();
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // Copy puts the code on the clipboard as the first item of the primary clip.
        assertEquals("KZ7H4Q2M", ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void checkUpHistoryListsTheRangeAndAFileChipDownloadsItsFile() throws Exception {
        MedicalCheckUpHistoryActivity history = follow(tapAccountItem(R.id.btn_medical_checkup_history),
                MedicalCheckUpHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_medical_checkup);
        // The list fills when the history request answers.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);

        // This month holds two check-ups; last month's is left out.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        // The first of this month, which is also the default start of the search range.
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        // Rows run newest first: the 14th comes before the 2nd.
        assertEquals(thisMonth.withDayOfMonth(14).format(shown), text(rows.get(0), R.id.tv_date));
        assertEquals(thisMonth.withDayOfMonth(2).format(shown), text(rows.get(1), R.id.tv_date));
        // The from-date field starts at the first of this month, which is why last month's
        // check-up is left out.
        assertEquals(thisMonth.format(shown), text(history.getWindow().getDecorView(), R.id.tv_from_date));

        // A range from the first of last month, searched again, takes it in.
        history.findViewById(R.id.tv_from_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate lastMonth = thisMonth.minusMonths(1);
        // DatePicker months count from zero, so month value 3 (March) is passed as 2.
        picker.updateDate(lastMonth.getYear(), lastMonth.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date-set callback runs on the main looper, so idling lets the field update before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lastMonth.format(shown), text(history.getWindow().getDecorView(), R.id.tv_from_date));
        history.findViewById(R.id.img_search).performClick();
        // The wider range adds last month's two check-ups, making four rows in all.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Newest first over both months gives this month's 14th and 2nd, then last month's 12th
        // and 5th, so index 2 is the 12th.
        assertEquals(lastMonth.withDayOfMonth(12).format(shown), text(rows(list).get(2), R.id.tv_date));

        // The chips of the check-up of the 2nd: tapping "Lab report" downloads that file.
        ChipGroup files = rows(list).get(1).findViewById(R.id.cg_check_up_files);
        assertEquals(2, files.getChildCount());
        Chip labReport = (Chip) files.getChildAt(0);
        assertEquals("Lab report", labReport.getText().toString());
        labReport.performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) history.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertNotNull(request);
        // The download asks for the file's absolute URL on this test's server and uses the file
        // name as its title.
        assertEquals(standIn.url("/static/checkups/1-1.pdf"), shadowOf(request).getUri().toString());
        assertEquals("1-1.pdf", shadowOf(request).getTitle().toString());
        // -1 means no chip is checked, so tapping a chip starts a download without selecting it.
        assertEquals(-1, files.getCheckedChipId());

        // That row, reused for last month's check-up of the 5th, which has no files, shows no chips.
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(reused, 3);
        assertEquals(lastMonth.withDayOfMonth(5).format(shown), text(reused.itemView, R.id.tv_date));
        // Binding clears the old chips before adding new ones, so a check-up without files shows
        // none.
        assertEquals(0, files.getChildCount());
    }

    @Test
    public void theFaqItemOpensThePreloadsFaqPage() throws Exception {
        WebViewActivity page = follow(tapAccountItem(R.id.btn_faq), WebViewActivity.class);
        // The page's URL comes from the preload and is absolute on this test's server.
        assertEquals(standIn.url("/pages/faq.html"), WebViewActivity.webUrl);
        assertEquals("FAQ", text(page.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // The web view actually loaded that URL, not only received it through the static field.
        assertEquals(standIn.url("/pages/faq.html"),
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}

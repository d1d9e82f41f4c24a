/*
 * Walks the study and old-paper screens from the launcher, through Screens. Each test opens a
 * screen, checks its title and row count, taps rows, and follows each started intent to the page
 * it opens. For a page from the app's assets, it also checks that the named asset exists. The four
 * study lists share one flow in checkList, and UnshownAd takes the place of a fragment's
 * interstitial to drive the path where the ad fails to show.
 */
package com.cyrifen.delhipoliceheadconstable;

import static com.cyrifen.delhipoliceheadconstable.Screens.click;
import static com.cyrifen.delhipoliceheadconstable.Screens.follow;
import static com.cyrifen.delhipoliceheadconstable.Screens.idle;
import static com.cyrifen.delhipoliceheadconstable.Screens.loadedUrl;
import static com.cyrifen.delhipoliceheadconstable.Screens.start;
import static com.cyrifen.delhipoliceheadconstable.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.delhipoliceheadconstable.pdf.RecyclerPdfActivity;
import com.cyrifen.delhipoliceheadconstable.study.HtmlActivity;
import com.cyrifen.delhipoliceheadconstable.study.SecondActivity;
import com.cyrifen.delhipoliceheadconstable.study.fragment.DivasFragment;
import com.cyrifen.delhipoliceheadconstable.study.fragment.MathFragment;
import com.cyrifen.delhipoliceheadconstable.study.fragment.ReasoningFragment;
import com.cyrifen.delhipoliceheadconstable.study.fragment.Samanya_Vigyan_Fragment;
import com.cyrifen.delhipoliceheadconstable.study.fragment.StudyFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    @Test
    public void generalScienceListOpensItsPages() throws IOException {
        // The arguments give the card and its label, the fragment expected in the holder, the list
        // and its 16 rows, then row 14, whose page waits for the ad, and row 15, whose page opens
        // at once.
        checkList(R.id.samanyaGyan, R.id.helloTextView, Samanya_Vigyan_Fragment.class, R.id.samanya_vigyan_recyclerview, 16,
                14, "photosynthesis.html", 15, "microorganism.html");
    }

    @Test
    public void mathsListOpensItsPages() throws IOException {
        checkList(R.id.math, R.id.math_Text, MathFragment.class, R.id.math_recyclerview, 13,
                0, "numbers.html", 3, "percentage.html");
    }

    @Test
    public void reasoningListOpensItsPages() throws IOException {
        checkList(R.id.reasoning, R.id.reasoning_txt, ReasoningFragment.class, R.id.reasoning_recyclerview, 14,
                6, "reasoning8.html", 5, "reasoning7.html");
    }

    @Test
    public void importantDaysListOpensItsPages() throws IOException {
        checkList(R.id.divas, R.id.divas_txt, DivasFragment.class, R.id.divas_recyclerview, 12,
                10, "november.html", 11, "december.html");
    }

    @Test
    public void syllabusAndHistoryOpenTheirPages() throws IOException {
        SecondActivity study = openStudy();
        click(study, R.id.syllabus);
        assertPage(follow(study, HtmlActivity.class), "file:///android_asset/syllabus.html");
        click(study, R.id.history);
        // History opens a web address rather than an asset, so only the loaded address is
        // compared; assertPage would try to open it as an asset and fail.
        assertEquals("https://www.studyfry.com/%E0%A4%AD%E0%A4%BE%E0%A4%B0%E0%A4%A4-%E0%A4%95%E0%A4%BE-%E0%A4%87%E0%A4%A4%E0%A4%BF%E0%A4%B9%E0%A4%BE%E0%A4%B8",
                loadedUrl(follow(study, HtmlActivity.class)));
    }

    @Test
    public void oldPaperRowsViewTheirPdfLinks() {
        MainActivity main = start();
        click(main, R.id.oldpaper);
        RecyclerPdfActivity papers = follow(main, RecyclerPdfActivity.class);
        ActionBar bar = papers.getSupportActionBar();
        assertEquals("Old Paper", bar.getTitle());
        // The home-as-up bit must be set among the display option flags, whatever the other flags
        // are.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView list = papers.findViewById(R.id.myrecyclerView);
        assertEquals(49, list.getAdapter().getItemCount());
        // Row 48 is the last of 49, so tapRow must scroll it into view before it can be found and
        // tapped.
        tapRow(list, 48);
        TextView title = list.getLayoutManager().findViewByPosition(48).findViewById(R.id.title);
        // Positions count from zero, so position 48 holds paper 49; the leading space is part of
        // the expected text.
        assertEquals(" Old Paper - 49", title.getText().toString());
        // tapRow leaves what the tap posted unrun, so the intent is only started once the looper
        // idles.
        idle();
        Intent view = shadowOf(papers).getNextStartedActivity();
        // The row hands its PDF link to any viewer through ACTION_VIEW instead of opening an
        // in-app screen.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/49.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                view.getDataString());
    }

    private static SecondActivity openStudy() {
        MainActivity main = start();
        // The oneliner button on the launcher screen leads to the study menu.
        click(main, R.id.oneliner);
        return follow(main, SecondActivity.class);
    }

    /**
     * Opens the list from its study card, then taps a row that waits for the interstitial to be
     * dismissed and one that opens its page at once, then taps the ad row again with an ad that
     * fails to show: its page opens all the same, and the next tap takes a new ad; back returns to
     * the study menu.
     */
    private static void checkList(int card, int label, Class<?> fragment, int listId, int rows,
                                  int adRow, String adPage, int directRow, String directPage) throws IOException {
        SecondActivity study = openStudy();
        // The label is read before the click because the action bar is expected to take the card's
        // text as its title.
        String title = study.<TextView>findViewById(label).getText().toString();
        click(study, card);
        assertTrue(fragment.isInstance(study.getSupportFragmentManager().findFragmentById(R.id.holder)));
        assertEquals(title, study.getSupportActionBar().getTitle());
        RecyclerView list = study.findViewById(listId);
        assertEquals(rows, list.getAdapter().getItemCount());

        tapRow(list, adRow);
        // Nothing may start yet: show posts its dismissal to the main looper, and the page opens
        // only after that runs.
        assertNull(shadowOf(study).getNextStartedActivity());
        // Running the posted dismissal is what lets the page start.
        idle();
        assertPage(follow(study, HtmlActivity.class), "file:///android_asset/" + adPage);

        tapRow(list, directRow);
        assertPage(follow(study, HtmlActivity.class), "file:///android_asset/" + directPage);

        Fragment shown = study.getSupportFragmentManager().findFragmentById(R.id.holder);
        UnshownAd stale = new UnshownAd();
        // The fragment's own ad is swapped for one that never shows, so the next ad tap can get
        // only the failure callback.
        ReflectionHelpers.setField(shown, "mInterstitialAd", stale);
        tapRow(list, adRow);
        // The failure is raised by hand, and the page must open with no idle in between.
        stale.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertPage(follow(study, HtmlActivity.class), "file:///android_asset/" + adPage);
        // UnshownAd.show starts nothing, so this page can open only if the tap used a different ad
        // from stale.
        tapRow(list, adRow);
        idle();
        assertPage(follow(study, HtmlActivity.class), "file:///android_asset/" + adPage);

        // Back is expected to pop the list and put the study menu fragment back in the holder.
        study.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(study.getSupportFragmentManager().findFragmentById(R.id.holder) instanceof StudyFragment);
    }

    /** A loaded interstitial that never shows, as one that has expired; its failure is told by hand. */
    private static final class UnshownAd extends InterstitialAd {
        /**
         * Keeps the callback the fragment installs, so the test can call its failure method
         * directly.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Posts nothing, so neither a dismissal nor a failure arrives unless the test sends one.
         */
        @Override
        public void show(Activity activity) {
        }
    }

    /** The page loaded is the address, and the asset it names ships with the app. */
    private static void assertPage(HtmlActivity page, String url) throws IOException {
        assertEquals(url, loadedUrl(page));
        page.getAssets().open(url.substring("file:///android_asset/".length())).close();
    }
}

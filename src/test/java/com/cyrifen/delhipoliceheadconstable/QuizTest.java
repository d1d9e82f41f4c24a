/*
 * Robolectric tests of the quiz flow, going from the menu through LevelActivity and PlayActivity
 * to BookmarkList with the three-level quiz asset. They cover scoring and unlocking the next
 * level, an unlock that is never lowered on replay, a locked row that refuses to open, and
 * bookmarks listed with their answer or an empty message.
 */
package com.cyrifen.delhipoliceheadconstable;

import static com.cyrifen.delhipoliceheadconstable.Screens.click;
import static com.cyrifen.delhipoliceheadconstable.Screens.follow;
import static com.cyrifen.delhipoliceheadconstable.Screens.idle;
import static com.cyrifen.delhipoliceheadconstable.Screens.shows;
import static com.cyrifen.delhipoliceheadconstable.Screens.start;
import static com.cyrifen.delhipoliceheadconstable.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.delhipoliceheadconstable.activity.BookmarkList;
import com.cyrifen.delhipoliceheadconstable.activity.LevelActivity;
import com.cyrifen.delhipoliceheadconstable.activity.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void playingLevelOneShowsTheScoreAndOpensLevelTwo() {
        LevelActivity levels = openLevels();
        // The asset holds three levels, one row each.
        assertEquals(3, levels.<RecyclerView>findViewById(R.id.list).getAdapter().getItemCount());
        assertTrue(shows(levels, "General Knowledge"));
        PlayActivity play = openLevel(levels, 0);
        // Level 1's answers are options 2, 3 and 2: two right, then one wrong.
        click(play, R.id.option2);
        assertEquals("सही (Right)", ShadowToast.getTextOfLatestToast());
        click(play, R.id.option3);
        click(play, R.id.option1);
        assertEquals("गलत (Wrong)", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(play, "Score: 2/3"));
        // isShown is false once the options container is gone.
        assertFalse(play.findViewById(R.id.option1).isShown());

        // Finishing level 1 stored level 2 as unlocked, so the second row now opens.
        assertTrue(shows(openLevel(levels, 1), "12 और 18 का LCM क्या है? (What is the LCM of 12 and 18?)"));
    }

    @Test
    public void replayingAnEarlierLevelKeepsLaterLevelsOpen() {
        LevelActivity levels = openLevels();
        // Levels 1 and 2 played open level 3; level 1 played again must not lock it.
        for (int row : new int[]{0, 1, 0}) {
            PlayActivity play = openLevel(levels, row);
            // Option 1 is tapped on each of the three questions; only finishing the level matters
            // here, not the score.
            for (int question = 0; question < 3; question++) click(play, R.id.option1);
        }
        assertTrue(shows(openLevel(levels, 2), "विटामिन C की कमी से कौन सा रोग होता है? (Lack of vitamin C causes which disease?)"));
    }

    @Test
    public void aLockedLevelDoesNotOpen() {
        LevelActivity levels = openLevels();
        tapRow(levels.findViewById(R.id.list), 1);
        // Runs the queued main-thread work from the tap before the checks.
        idle();
        // No PlayActivity was started for the locked row.
        assertNull(shadowOf(levels).getNextStartedActivity());
        assertEquals("Level 2 is locked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuestionBookmarkedInPlayShowsInTheBookmarks() {
        MainActivity main = start();
        click(main, R.id.quiz);
        PlayActivity play = openLevel(follow(main, LevelActivity.class), 0);
        // Answering the first question moves on, so the bookmark below saves the second question.
        click(play, R.id.option2);
        // The text shown on screen is captured so the bookmark list can be matched against it.
        String question = play.<TextView>findViewById(R.id.question).getText().toString();
        click(play, R.id.bookmark);

        // The menu activity is still alive, so its bookmark button is clicked directly.
        click(main, R.id.imgBookmark);
        BookmarkList bookmarks = follow(main, BookmarkList.class);
        assertTrue(shows(bookmarks, question));
        assertTrue(shows(bookmarks, "उत्तर (Answer): बाघ (Tiger)"));
        assertFalse(shows(bookmarks, "No bookmarks yet"));
    }

    @Test
    public void anEmptyBookmarkListSaysSo() {
        MainActivity main = start();
        click(main, R.id.imgBookmark);
        BookmarkList bookmarks = follow(main, BookmarkList.class);
        // Fresh preferences hold no bookmarks, so the list has no rows.
        assertEquals(0, bookmarks.<RecyclerView>findViewById(R.id.list).getAdapter().getItemCount());
        assertTrue(shows(bookmarks, "No bookmarks yet"));
    }

    private static LevelActivity openLevels() {
        MainActivity main = start();
        click(main, R.id.quiz);
        return follow(main, LevelActivity.class);
    }

    /**
     * Tapping row n opens the level at that position, level n + 1.
     */
    private static PlayActivity openLevel(LevelActivity levels, int row) {
        tapRow(levels.findViewById(R.id.list), row);
        return follow(levels, PlayActivity.class);
    }
}

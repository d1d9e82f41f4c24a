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
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

    @Test
    public void playingLevelOneShowsTheScoreAndOpensLevelTwo() {
        LevelActivity levels = openLevels();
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
        assertFalse(play.findViewById(R.id.option1).isShown());

        openLevel(levels, 1);
    }

    @Test
    public void aLockedLevelDoesNotOpen() {
        LevelActivity levels = openLevels();
        tapRow(levels.findViewById(R.id.list), 1);
        idle();
        assertNull(shadowOf(levels).getNextStartedActivity());
        assertEquals("Level 2 is locked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuestionBookmarkedInPlayShowsInTheBookmarks() {
        MainActivity main = start();
        click(main, R.id.quiz);
        PlayActivity play = openLevel(follow(main, LevelActivity.class), 0);
        click(play, R.id.option2);
        String question = play.<TextView>findViewById(R.id.question).getText().toString();
        click(play, R.id.bookmark);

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
        assertEquals(0, bookmarks.<RecyclerView>findViewById(R.id.list).getAdapter().getItemCount());
        assertTrue(shows(bookmarks, "No bookmarks yet"));
    }

    private static LevelActivity openLevels() {
        MainActivity main = start();
        click(main, R.id.quiz);
        return follow(main, LevelActivity.class);
    }

    private static PlayActivity openLevel(LevelActivity levels, int row) {
        tapRow(levels.findViewById(R.id.list), row);
        return follow(levels, PlayActivity.class);
    }
}

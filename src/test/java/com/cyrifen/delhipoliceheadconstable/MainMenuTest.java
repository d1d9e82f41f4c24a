/*
 * Robolectric tests that drive the home menu of MainActivity through the Screens helpers. They
 * check the labels shown while signed out and that each card starts its screen or view intent.
 * They also check that the instruction button stores the language flag and plays feedback, that
 * settings toggles change which feedback the menu plays, and that sign-in state swaps the buttons
 * and gates achievements and leaderboards.
 */
package com.cyrifen.delhipoliceheadconstable;

import static com.cyrifen.delhipoliceheadconstable.Screens.click;
import static com.cyrifen.delhipoliceheadconstable.Screens.follow;
import static com.cyrifen.delhipoliceheadconstable.Screens.shows;
import static com.cyrifen.delhipoliceheadconstable.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.cyrifen.delhipoliceheadconstable.activity.CurrentAffairsWebActivity;
import com.cyrifen.delhipoliceheadconstable.activity.InstructionActivity;
import com.cyrifen.delhipoliceheadconstable.activity.SettingActivity;
import com.cyrifen.delhipoliceheadconstable.fragment.FragmentMainMenu;
import com.cyrifen.delhipoliceheadconstable.study.SecondActivity;
import com.cyrifen.delhipoliceheadconstable.study.fragment.StudyFragment;
import com.google.android.gms.games.GamesClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void startShowsTheMenuSignedOut() {
        MainActivity main = start();
        assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentMainMenu);
        for (String word : new String[]{"Old Paper", "Study", "Current Affairs", "My Cart", "More Apps", "Bookmarks",
                "Quiz", "Instruction", "Setting", "Achievements", "Leaderboard", "Sign in"}) {
            assertTrue(word, shows(main, word));
        }
        // While signed out, the menu shows only the sign-in button, not the sign-out one.
        assertFalse(shows(main, "Sign out"));
    }

    @Test
    public void studyCardOpensTheStudyMenu() {
        MainActivity main = start();
        click(main, R.id.oneliner);
        SecondActivity second = follow(main, SecondActivity.class);
        assertTrue(second.getSupportFragmentManager().findFragmentById(R.id.holder) instanceof StudyFragment);
    }

    @Test
    public void currentAffairsLoadsItsAddress() {
        MainActivity main = start();
        click(main, R.id.currentAffair);
        // The current-affairs card passes its address in the extra that HtmlActivity loads.
        assertEquals("https://www.quizsite.example", Screens.loadedUrl(follow(main, CurrentAffairsWebActivity.class)));
    }

    @Test
    public void myCartAndMoreAppsViewTheirAddresses() {
        MainActivity main = start();
        click(main, R.id.mycart);
        // getNextStartedActivity pops the recorded intent, so the second card's intent is read on
        // its own.
        Intent cart = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, cart.getAction());
        assertEquals("https://www.quizsite.example/delhipolice/", cart.getDataString());
        click(main, R.id.moreapp);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", more.getDataString());
    }

    @Test
    public void instructionStoresLanPlaysFeedbackAndShowsTheInstructions() {
        MainActivity main = start();
        // Both settings default to on, so a click plays a tone and vibrates.
        assertEquals("sound vibration ", feedbackOf(main, R.id.instruction));
        // Reads the same file name and key that SettingsPreferences uses; the false default means
        // the assertion passes only if something was written.
        assertTrue(main.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("lan", false));
        InstructionActivity instructions = follow(main, InstructionActivity.class);
        assertTrue(shows(instructions, main.getString(R.string.instructions)));
    }

    @Test
    public void settingsSwitchesAreStoredAndTheMenuFollowsThem() {
        MainActivity main = start();
        click(main, R.id.setting1);
        SettingActivity settings = follow(main, SettingActivity.class);
        // Each switch click toggles from the stored state: with vibration turned off, only the
        // sound remains.
        click(settings, R.id.vibration_switch);
        assertEquals("sound ", feedbackOf(main, R.id.instruction));
        // Sound off and vibration back on leaves only the vibration.
        click(settings, R.id.sound_switch);
        click(settings, R.id.vibration_switch);
        assertEquals("vibration ", feedbackOf(main, R.id.instruction));
    }

    @Test
    public void signInThenSignOutSwapTheButtons() {
        MainActivity main = start();
        click(main, R.id.sign_in_button);
        assertTrue(shows(main, "Sign out"));
        assertFalse(shows(main, "Sign in"));
        click(main, R.id.sign_out_button);
        assertTrue(shows(main, "Sign in"));
        assertFalse(shows(main, "Sign out"));
    }

    @Test
    public void achievementsAndLeaderboardsSignInFirstThenOpenTheirScreens() {
        MainActivity main = start();
        click(main, R.id.achivments1);
        // While signed out, the first click only signs in and starts nothing; the second click
        // starts the Play Games intent.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shows(main, "Sign out"));
        click(main, R.id.achivments1);
        assertEquals(GamesClient.ACTION_SHOW_ACHIEVEMENTS, shadowOf(main).getNextStartedActivity().getAction());

        // Signing out again checks that leaderboards need the same sign-in step.
        click(main, R.id.sign_out_button);
        click(main, R.id.leaderbord1);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shows(main, "Sign out"));
        click(main, R.id.leaderbord1);
        assertEquals(GamesClient.ACTION_SHOW_LEADERBOARDS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** What a click on the menu's button plays: "sound ", "vibration ", both or neither. */
    private static String feedbackOf(MainActivity main, int button) {
        // Idling one simulated second lets any vibration from an earlier click end, so isVibrating
        // reflects only this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The shadow keeps every tone played during the test, so tones are counted before and
        // after the click.
        int tones = ShadowToneGenerator.getPlayedTones().size();
        main.findViewById(button).performClick();
        ShadowVibrator vibrator = shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE));
        // Vibration counts only when it lasts exactly 100 ms.
        return (ShadowToneGenerator.getPlayedTones().size() > tones ? "sound " : "")
                + (vibrator.isVibrating() && vibrator.getMilliseconds() == 100L ? "vibration " : "");
    }
}

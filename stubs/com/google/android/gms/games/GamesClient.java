/*
 * Stand-in for Google Play Games services (play-services-games), a sign-in service that Maven
 * Central does not serve. Sign-in always succeeds as the one local player and is remembered on
 * the device; the achievements and leaderboards screens are named by intents that it does not
 * serve itself.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class GamesClient {
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    private static final String SIGNED_IN = "signed_in";
    private final SharedPreferences state;

    public interface OnSignInListener {
        void onSignedIn();
    }

    public GamesClient(Context context) {
        state = context.getSharedPreferences("games", Context.MODE_PRIVATE);
    }

    public boolean isSignedIn() {
        return state.getBoolean(SIGNED_IN, false);
    }

    public void signIn(OnSignInListener listener) {
        state.edit().putBoolean(SIGNED_IN, true).apply();
        listener.onSignedIn();
    }

    public void signOut() {
        state.edit().putBoolean(SIGNED_IN, false).apply();
    }

    public Intent getAchievementsIntent() {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }

    public Intent getLeaderboardsIntent() {
        return new Intent(ACTION_SHOW_LEADERBOARDS);
    }
}

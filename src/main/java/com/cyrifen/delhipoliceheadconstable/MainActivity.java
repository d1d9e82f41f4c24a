package com.cyrifen.delhipoliceheadconstable;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrifen.delhipoliceheadconstable.activity.LevelActivity;
import com.cyrifen.delhipoliceheadconstable.fragment.FragmentMainMenu;
import com.google.android.gms.games.GamesClient;

/**
 * The launcher. Shows the home menu and answers its quiz, sign-in and Play Games requests.
 */
public class MainActivity extends AppCompatActivity implements FragmentMainMenu.Listener {
    private FragmentMainMenu mMainMenuFragment;
    private GamesClient mGamesClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGamesClient = new GamesClient(this);
        mMainMenuFragment = new FragmentMainMenu();
        // The menu's clicks call the listener without a null check, so it is set before the menu
        // is shown.
        mMainMenuFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mMainMenuFragment).commit();
    }

    @Override
    protected void onStart() {
        // The menu's views exist once super.onStart has run its pending transaction.
        super.onStart();
        mMainMenuFragment.setShowSignInButton(!mGamesClient.isSignedIn());
    }

    @Override
    public void onStartGameRequested() {
        startActivity(new Intent(this, LevelActivity.class));
    }

    @Override
    public void onShowAchievementsRequested() {
        startActivity(mGamesClient.getAchievementsIntent());
    }

    @Override
    public void onShowLeaderboardsRequested() {
        startActivity(mGamesClient.getLeaderboardsIntent());
    }

    @Override
    public void onSignInButtonClicked() {
        mGamesClient.signIn(new GamesClient.OnSignInListener() {
            @Override
            public void onSignedIn() {
                mMainMenuFragment.setShowSignInButton(false);
            }
        });
    }

    @Override
    public void onSignOutButtonClicked() {
        mGamesClient.signOut();
        mMainMenuFragment.setShowSignInButton(true);
    }
}

/*
 * Builds the main menu screen by inflating its layout, pointing content cards at other screens or
 * web addresses, and passing game-service buttons to a host-supplied Listener. The sign-in state
 * lives in mShowSignInButton. Callers change it through setShowSignInButton, which flips which
 * sign-in button shows and decides whether achievements and leaderboards open or ask for sign-in
 * first. The field mListener starts null, so setListener must run before the quiz, sign-in,
 * sign-out, achievement or leaderboard buttons are tapped. setShowSignInButton must run only after
 * onCreateView, because it touches views found there.
 */
package com.cyrifen.delhipoliceheadconstable.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.cyrifen.delhipoliceheadconstable.Constant;
import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.activity.BookmarkList;
import com.cyrifen.delhipoliceheadconstable.activity.CurrentAffairsWebActivity;
import com.cyrifen.delhipoliceheadconstable.activity.InstructionActivity;
import com.cyrifen.delhipoliceheadconstable.activity.SettingActivity;
import com.cyrifen.delhipoliceheadconstable.helper.SettingsPreferences;
import com.cyrifen.delhipoliceheadconstable.pdf.RecyclerPdfActivity;
import com.cyrifen.delhipoliceheadconstable.study.SecondActivity;

public class FragmentMainMenu extends Fragment implements View.OnClickListener {
    /**
     * Sign-in and sign-out buttons; updateUI keeps exactly one of them visible.
     */
    private View mSignIn, mSignOut;
    private ImageView imgBookmark;
    private Listener mListener = null;
    /**
     * True means the user is treated as signed out. It defaults to true until setShowSignInButton
     * changes it.
     */
    private boolean mShowSignInButton = true;
    private CardView old_paper, study, currentAffair, mycart, moreapp ;
    /**
     * Only index 0 is filled, in onCreateView, and it is read when the current-affairs card is
     * tapped.
     */
    String[] web = new String[2];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_mainmenu, container, false);
        mSignIn = root.findViewById(R.id.sign_in_button);
        mSignOut = root.findViewById(R.id.sign_out_button);

        // This must be set before the current-affairs listener can fire, since that listener reads
        // web[0].
        web[0] = "https://www.quizsite.example";


        old_paper = root.findViewById( R.id.oldpaper );
        study = root.findViewById( R.id.oneliner );
        currentAffair = root.findViewById( R.id.currentAffair );
        mycart = root.findViewById( R.id.mycart );
        moreapp = root.findViewById( R.id.moreapp );


        old_paper.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent( getActivity(), RecyclerPdfActivity.class );
                // The "title" extra carries the label the PDF list screen receives.
                main.putExtra("title", "Old Paper");
                startActivity( main );

            }
        } );

        study.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent( getActivity(), SecondActivity.class );
                startActivity( main );

            }
        } );

        currentAffair.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent currentAffair = new Intent( getActivity(), CurrentAffairsWebActivity.class );
                // The address is passed under the "links" extra for the web screen to load.
                currentAffair.putExtra("links", web[0]);
                startActivity( currentAffair );
            }
        } );



        mycart.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens an outside app through gotourl instead of an in-app screen.
                gotourl( "https://www.quizsite.example/delhipolice/" );
            }
        } );

        moreapp.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreapps( "https://play.google.com/store/apps/developer?id=Sample+Developer" );

            }
        } );


        // set up a click listener for everything we care about
        for (int id : new int[]{
                R.id.sign_in_button,
                R.id.sign_out_button,
                R.id.instruction,
                R.id.setting1,
                R.id.quiz,
                R.id.achivments1,
                R.id.leaderbord1,
              }) {
            // Every ID must exist in this layout, since the lookup result is used without a null
            // check. All of these clicks are handled by this fragment's onClick switch.
            root.findViewById(id).setOnClickListener(this);
        }

        // set visibilities of buttons based on sign-in status
        updateUI();

        imgBookmark = root.findViewById(R.id.imgBookmark);
        imgBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(getActivity(), BookmarkList.class);
                startActivity( main );
            }
        });


        return root;
    }

    /**
     * This hands the URL to the system with ACTION_VIEW, so a browser or store app opens it.
     * startActivity throws ActivityNotFoundException when no app can handle it.
     */
    private void moreapps(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Its body matches moreapps: it parses the URL and starts an ACTION_VIEW intent.
     */
    private void gotourl(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * The host, usually the activity, registers here to receive the button events from onClick.
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * It reads mShowSignInButton. For example, true shows sign-in and hides sign-out, and false
     * does the reverse.
     */
    private void updateUI() {

        mSignIn.setVisibility(mShowSignInButton ? View.VISIBLE : View.GONE);
        mSignOut.setVisibility(mShowSignInButton ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Most branches first play a click sound and vibrate, each only if its own preference is
        // on. The quiz, sign-in and sign-out buttons skip that feedback.
        switch (view.getId()) {
            case R.id.instruction:
                // Only the instruction branch writes the language preference, setting it to true
                // before opening the screen.
                SettingsPreferences.setLan(getContext(), true);
                if (SettingsPreferences.getSoundEnableDisable(getContext()))
                    Constant.backSoundonclick(getContext());
                if (SettingsPreferences.getVibration(getContext()))
                    Constant.vibrate(getContext(), 100L);
                Intent intent = new Intent(getActivity(), InstructionActivity.class);
                startActivity(intent);
                break;
            case R.id.setting1:
                if (SettingsPreferences.getSoundEnableDisable(getContext()))
                    Constant.backSoundonclick(getContext());
                if (SettingsPreferences.getVibration(getContext()))
                    Constant.vibrate(getContext(), 100L);
                Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.quiz:
                // This gives control to the host with no sound or vibration.
                mListener.onStartGameRequested();
                break;
            case R.id.achivments1:
                if (SettingsPreferences.getSoundEnableDisable(getContext()))
                    Constant.backSoundonclick(getContext());
                if (SettingsPreferences.getVibration(getContext()))
                    Constant.vibrate(getContext(), 100L);
                // A hidden sign-in button means the user is signed in, so achievements open.
                // Otherwise the tap becomes a sign-in request.
                if (!mShowSignInButton) {
                    mListener.onShowAchievementsRequested();
                } else {
                    mListener.onSignInButtonClicked();

                }
                break;
            case R.id.leaderbord1:
                if (SettingsPreferences.getSoundEnableDisable(getContext()))
                    Constant.backSoundonclick(getContext());
                if (SettingsPreferences.getVibration(getContext()))
                    Constant.vibrate(getContext(), 100L);
                // This uses the same sign-in gate as achievements, but for leaderboards.
                if (!mShowSignInButton) {
                    mListener.onShowLeaderboardsRequested();
                } else {
                    mListener.onSignInButtonClicked();

                }
                break;
            case R.id.sign_in_button:
                mListener.onSignInButtonClicked();
                break;
            case R.id.sign_out_button:
                mListener.onSignOutButtonClicked();
                break;
        }
    }

    /**
     * Stores the new state and refreshes the button visibility at once, so the state and the UI
     * stay in step.
     */
    public void setShowSignInButton(boolean showSignInButton) {
        this.mShowSignInButton = showSignInButton;
        updateUI();
    }

    /**
     * Callbacks the host implements to handle the game-service and quiz actions this fragment does
     * not do itself.
     */
    public interface Listener {
        void onStartGameRequested();

        void onShowAchievementsRequested();

        void onShowLeaderboardsRequested();

        void onSignInButtonClicked();

        void onSignOutButtonClicked();
    }
}

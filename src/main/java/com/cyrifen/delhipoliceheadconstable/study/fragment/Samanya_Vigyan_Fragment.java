/*
 * Lists sixteen general-science topics and opens the chosen topic's bundled HTML page in
 * HtmlActivity. onCreateView sets the toolbar and its title from the fragment arguments, requests
 * a banner, preloads an interstitial, and fills two parallel sequences: asset URLs in web and row
 * models in items. A touch listener maps each tapped position to web[position]. For positions 0,
 * 1, 2 and the even positions 4 through 14, a loaded interstitial is shown first and the page
 * opens from its callbacks; other rows open at once. The interstitial lives in mInterstitialAd,
 * which loadAds fills asynchronously and the dismissal path clears before starting the next load.
 */
package com.cyrifen.delhipoliceheadconstable.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.adapter.SamanyaVigyan_Adapter;
import com.cyrifen.delhipoliceheadconstable.model.ModelClass;
import com.cyrifen.delhipoliceheadconstable.study.HtmlActivity;
import com.cyrifen.delhipoliceheadconstable.study.RecyclerItemClickListener;

import java.util.ArrayList;

/**
 * The caller must pass arguments holding a "name" string, and the host must be an
 * AppCompatActivity, because onCreateView casts the activity and reads the arguments without
 * checking either.
 */
public class Samanya_Vigyan_Fragment extends Fragment {
    RecyclerView recyclerView;
    Toolbar toolbar;

    /**
     * Holds at most one loaded interstitial. It is null before the first load completes, after a
     * failed load, and between a dismissal and the next successful load, so each gated branch
     * checks it before showing.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Asset URLs indexed by list position. Its length of 16 must match the rows added to items,
     * and element i must be the page for row i, because the click handler reads web[position]
     * directly.
     */
    private String[] web = new String[16];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout must contain the toolbar, adView and samanya_vigyan_recyclerview ids
        // looked up below, since each result is used without a null check.
        View view = inflater.inflate(R.layout.fragment_samanya__vigyan, container, false);

        toolbar = view.findViewById(R.id.toolbar);

        AppCompatActivity activity = (AppCompatActivity)getActivity();

        // Making the toolbar the activity's action bar is what lets getSupportActionBar below
        // return it, so the title set later appears on this toolbar.
        activity.setSupportActionBar(toolbar);

        // Starting the interstitial load before the list is built gives the asynchronous request
        // time to finish before the first tap; until it does, every tap takes the no-ad branch.
        loadAds();

        mAdView= view.findViewById(R.id.adView);
        // The banner is requested independently of the interstitial and keeps no state in this
        // class after the request is made.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The toolbar title comes from the caller's "name" argument, so the same fragment can be
        // shown under whatever heading the caller supplies.
        String title = getArguments().getString("name");

        activity.getSupportActionBar().setTitle(title);

        recyclerView = view.findViewById(R.id.samanya_vigyan_recyclerview);

        web[0]="file:///android_asset/vitamin.html";
        web[1]="file:///android_asset/bons.html";
        web[2]="file:///android_asset/carbohydred.html";
        web[3]="file:///android_asset/water.html";
        web[4]="file:///android_asset/sensersystem.html";
        web[5]="file:///android_asset/nervous_system.html";
        web[6]="file:///android_asset/cell.html";
        web[7]="file:///android_asset/minral.html";
        web[8]="file:///android_asset/parisancharan.html";
        web[9]="file:///android_asset/protein.html";
        web[10]="file:///android_asset/fat.html";
        web[11]="file:///android_asset/blood.html";
        web[12]="file:///android_asset/digestive.html";
        web[13]="file:///android_asset/swasantantra.html";
        web[14]="file:///android_asset/photosynthesis.html";
        web[15]="file:///android_asset/microorganism.html";





        // Rows are added in the same order as web, so row i's label describes web[i]; for example
        // the twelfth row, रक्त (Blood), has index 11 and opens blood.html. Inserting or
        // reordering a row needs the same change in web and in the position branches below.
        ArrayList<ModelClass> items = new ArrayList<ModelClass>();
        // Each model takes the shared lab drawable, the topic label in Hindi with English in
        // parentheses, and the subject heading repeated on every row.
        items.add(new ModelClass(R.drawable.lab, "विटामिन (Vitamin)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "हड्डीओं और मांस पेसिआ(Bones and Muscles)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "कार्बोहाइड्रेट (Carbohydrate)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "जल (Water)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "ज्ञानेन्द्रियाँ (Sensor System)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "तंत्रिका तंत्र (Nervous System)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "कोशिका (Cell)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "खनिज (Mineral)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "परिसंचरण तंत्र (Circulatory System)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "प्रोटीन (Protein)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "वसा (Fat)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "रक्त (Blood)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "पाचन तंत्र (Digestive System)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "स्वसन तंत्र (Respiratory System)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "प्रकाश संश्लेषण (Photosynthesis)","सामान्य विज्ञान"));
        items.add(new ModelClass(R.drawable.lab, "सूक्ष्मजीव (Miroorganism)","सामान्य विज्ञान"));




        // The adapter receives the complete list once and the list is never changed afterward, so
        // no change notifications are needed.
        SamanyaVigyan_Adapter customAdapter = new SamanyaVigyan_Adapter(items, getContext());
        recyclerView.setAdapter(customAdapter);
        // A vertical linear layout shows one topic per row in list order, which keeps the
        // on-screen position equal to the adapter index used in onItemClick.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);





        // Taps are detected for the RecyclerView as a whole, and the position this listener
        // reports is used directly as the index into web.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The branches differ only in the index and in whether an interstitial may come
                // first: positions 0, 1, 2, 4, 6, 8, 10, 12 and 14 are gated, while 3, 5, 7, 9,
                // 11, 13 and 15 always open the page immediately.
                if(position==0) {

                    // With no loaded ad, the else branch opens the page at once, so a slow or
                    // failed load never holds the reader on this screen.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        // On this path the page is started only from the dismissal callback, so
                        // the reader sees it after closing the ad, or once the ad fails to show,
                        // whose callback calls it. Nothing else on this path starts HtmlActivity.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getContext(), HtmlActivity.class);
                                // The URL is read from web when the ad closes rather than at tap
                                // time; the value is the same because web is filled once before
                                // the listener is attached.
                                intent.putExtra("links",web[0]);
                                startActivity(intent);
                                // Clearing the field after the ad has been used keeps the next tap
                                // from showing the same ad again; until loadAds succeeds, later
                                // gated taps go straight to the page.
                                mInterstitialAd =null;
                                // The next interstitial is requested right after this one closes,
                                // so a later gated tap can show a fresh ad.
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Delegating to the dismissal handler means a show failure still
                                // opens the page, clears the used ad and requests a new one,
                                // exactly as a normal close would.
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        // Fallback when no ad is ready; no load is started on this path, since
                        // loadAds runs only from onCreateView and the dismissal or show-failure
                        // callbacks.
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[0]);
                        startActivity(intent);
                    }

                }
                else if(position==1){

                    // Same gated flow as position 0, with web[1] passed to HtmlActivity from the
                    // dismissal callback or, when no ad is loaded, immediately.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[1]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[1]);
                        startActivity(intent);
                    }

                }
                else if(position==2){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[2]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[2]);
                        startActivity(intent);
                    }

                }
                else if(position==3){

                    // Position 3, the water page, never shows an interstitial and does not touch
                    // mInterstitialAd, so a loaded ad stays available for the next gated row.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[3]);
                    startActivity(intent);

                }
                else if(position==4){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[4]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[4]);
                        startActivity(intent);
                    }

                }
                else if(position==5){

                    // Like the other odd positions, index 5 opens its page immediately, without
                    // checking or consuming the interstitial.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[5]);
                    startActivity(intent);

                }
                else if(position==6){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[6]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[6]);
                        startActivity(intent);
                    }

                }
                else if(position==7){

                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[7]);
                    startActivity(intent);

                }
                else if(position==8){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[8]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[8]);
                        startActivity(intent);
                    }

                }
                else if(position==9){

                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[9]);
                    startActivity(intent);

                }
                else if(position==10){

                    // The gated flow for index 10 opens fat.html after the ad closes; as in every
                    // gated branch, a new callback is attached to the current ad each time it is
                    // shown.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[10]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[10]);
                        startActivity(intent);
                    }

                }
                else if(position==11){

                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[11]);
                    startActivity(intent);

                }
                else if(position==12){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[12]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[12]);
                        startActivity(intent);
                    }

                }
                else if(position==13){

                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[13]);
                    startActivity(intent);

                }
                else if(position==14){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[14]);
                                startActivity(intent);
                                mInterstitialAd =null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links",web[14]);
                        startActivity(intent);
                    }

                }
                else if(position==15){

                    // Position 15, the microorganism page, is the last row backed by both items
                    // and web, and it opens without an ad.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[15]);
                    startActivity(intent);

                }

                else if(position==16){

                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links",web[16]);
                    startActivity(intent);

                }
            }

            // Long presses are received but ignored, so they neither open a page nor show an ad.
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // The returned view already has its toolbar, banner request, adapter and touch listener in
        // place, while the interstitial may still be loading.
        return view;
    }

    /**
     * Starts an asynchronous interstitial load. On success mInterstitialAd holds the ad; on
     * failure it is set to null, so the click handler takes the no-ad branch. It runs once when
     * the view is created and again after each dismissed ad, or one that failed to show.
     */
    private void loadAds() {
        // Each load builds a new default request with no extras, independent of the banner's
        // request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id is read from the admob_interstitial_id string resource, and getActivity
        // supplies the context and getResources needs an attached fragment, so this must run while
        // the fragment is attached.
        InterstitialAd.load(getActivity(), getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Stores the ad for the next gated tap; a full-screen callback is attached only
                // when a tap actually shows it.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves the field null and nothing here retries, so gated rows open
                // their pages directly until a later loadAds call succeeds.
                mInterstitialAd = null;
            }
        });
    }
}

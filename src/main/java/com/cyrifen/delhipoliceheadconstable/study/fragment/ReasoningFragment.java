/*
 * Shows a scrolling list of reasoning topics and opens the study page for the tapped row in
 * HtmlActivity, sometimes after a full-screen ad. onCreateView inflates the layout and makes its
 * toolbar the action bar, titled from the "name" argument. It loads a banner ad and starts an
 * interstitial request, then fills fourteen rows and a matching fourteen-entry table of asset
 * URLs. A click listener maps the row position to an asset URL. The one shared piece of state is
 * mInterstitialAd: loadAds sets it asynchronously, the click handler reads it, and the dismissal
 * callback clears it and requests another.
 */
package com.cyrifen.delhipoliceheadconstable.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Fragment holding the reasoning topic list; rows and page URLs are paired purely by position, so
 * the two sequences built in onCreateView must stay in the same order and length.
 */
public class ReasoningFragment extends Fragment {
    /**
     * Banner ad view found in the inflated layout; it is loaded once per view creation and never
     * reloaded.
     */
    private AdView mAdView;
    Toolbar toolbar;
    RecyclerView recyclerView;
    /**
     * Current ready-to-show interstitial, or null when none is loaded; written by the load
     * callbacks and the dismissal callback, read by the click handler on the main thread.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Asset URL for each list row, so web[i] is the page row i opens; its length of fourteen
     * matches the fourteen rows added below, giving valid positions 0 to 13.
     */
    private String[] web=new String[14];
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v=inflater.inflate(R.layout.fragment_reasoning, container, false);
        toolbar = v.findViewById(R.id.toolbar);
        // The cast requires the host activity to be an AppCompatActivity, since
        // setSupportActionBar only exists there.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // The interstitial request is asynchronous, so mInterstitialAd stays null until onAdLoaded
        // runs; a tap before then opens the page directly.
        loadAds();
        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The fragment must be created with an arguments bundle holding a "name" string; it
        // becomes the action bar title set on the next line.
        String name = getArguments().getString("name");
        activity.getSupportActionBar().setTitle(name);
        recyclerView=v.findViewById(R.id.reasoning_recyclerview);

        // Rows are paired with files by array index, not by the number in the file name: for
        // example row 5 opens reasoning7.html and row 7 opens reasoning6.html, so reordering
        // either list changes which page a row opens.
        web[0] = "file:///android_asset/reasoning1.html";
        web[1] = "file:///android_asset/reasoning2.html";
        web[2] = "file:///android_asset/reasoning3.html";
        web[3] = "file:///android_asset/reasoning4.html";
        web[4] = "file:///android_asset/reasoning5.html";
        web[5] ="file:///android_asset/reasoning7.html";
        web[6] = "file:///android_asset/reasoning8.html";
        web[7] = "file:///android_asset/reasoning6.html";
        web[8] =  "file:///android_asset/reasoning9.html";
        web[9] =  "file:///android_asset/reasoning11.html";
        web[10] = "file:///android_asset/reasoning12.html";
        web[11] =  "file:///android_asset/reasoning10.html";
        web[12] = "file:///android_asset/reasoning13.html";
        web[13] =  "file:///android_asset/reasoning15.html";
        // Each row uses the same drawable and subtitle and differs only in its title; the order of
        // these adds must match the web table above.
        ArrayList<ModelClass> list=new ArrayList<>();

        list.add(new ModelClass(R.drawable.currentaffairs, "विजातीय या वर्गीकरण (Odd One Out or Classification)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "कोडिंग डिकोडिंग परीक्षा (Coding Decoding Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "सादृश्यता परीक्षा (Analogy Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "वर्णमाला परीक्षा (Alphabet Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "दिशा ज्ञान (Direction Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "क्रम और व्यवस्थीकरण (Ranking and Ordering Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "काल परीक्षा (Clock and Calendar Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "रक्त संबंध परीक्षा (Blood Relation Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "घन और पासा परीक्षा (Cube and Dice Test)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "तार्किक समझ (Logical Thinking)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "गणितीय संक्रियाएँ (Mathematical Operations)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "वेन आरेख (Venn Diagram)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "कोडेड इन-इक्वलिटी (Coded Inequalities)", "तर्कशक्ति योग्यता"));
        list.add(new ModelClass(R.drawable.currentaffairs, "बैठकी व्यवस्थीकरण (Seating Arrangement)", "तर्कशक्ति योग्यता"));
        // A LinearLayoutManager lays the rows out as a single vertical list.
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the row list and the host activity and binds each ModelClass to a
        // row view.
        SamanyaVigyan_Adapter adapter=new SamanyaVigyan_Adapter(list, getActivity());
        recyclerView.setAdapter(adapter);

        // Some topics show a loaded interstitial first and open the page once it is dismissed or
        // fails to show.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            // Dispatches on the tapped position with an if-chain. Rows 0, 1, 2, 4, 6, 8, 10 and 12
            // go through the interstitial gate, while rows 3, 5, 7, 9, 11 and 13 always open their
            // page at once. For example, tapping row 4 with an ad loaded shows the ad and opens
            // web[4] only after it closes.
            @Override public void onItemClick(View view, int position) {
                // Row 0 opens web[0], the first asset page.
                if (position==0){
                    // The ad is null until a load has succeeded, after a failed load, and after
                    // each dismissal or failure to show. In those cases the page opens
                    // immediately, so a missing ad never blocks navigation.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        // The page for this row is opened only when the user closes the ad, or
                        // when it fails to show, not when the ad is shown. The captured index is
                        // fixed per branch, so each callback opens its own row's page.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Calls the base callback before doing this fragment's own work,
                                // so any default dismissal handling still runs.
                                super.onAdDismissedFullScreenContent();

                                // The "links" extra carries the asset URL that HtmlActivity
                                // receives for the chosen row.
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[0]);
                                startActivity(intent);
                                // Clearing the field means the ad that was just shown is never
                                // offered again; until the replacement loads, taps open pages
                                // directly.
                                mInterstitialAd=null;
                                // Requests the next interstitial so a later tap on a gated row can
                                // show an ad again.
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Treats a failure to show as a dismissal, so the user still
                                // reaches the page and the ad is cleared and reloaded.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        // With no ad ready the page opens immediately; this path does not call
                        // loadAds, so a new request is made only from the dismissal callback.
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[0]);
                        startActivity(intent);

                    }
                }
                else if (position==1){
                    // Row 1 follows the same gated flow as row 0, opening web[1] after the ad or
                    // directly.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                // The index written here must match the branch's row, because the
                                // callback runs later and reads web at that moment.
                                intent.putExtra("links", web[1]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Failure to show falls back to the dismissal path for row 1.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[1]);
                        startActivity(intent);

                    }
                }
                else if (position==2){
                    // Row 2 uses the gated flow and opens web[2].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[2]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Failure to show falls back to the dismissal path for row 2.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[2]);
                        startActivity(intent);

                    }
                }
                else if (position== 3){
                    // Row 3 opens its page at once, without checking or consuming any loaded ad.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[3]);
                    startActivity(intent);
                }

                else if (position==4){
                    // Row 4 uses the gated flow and opens web[4].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[4]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Failure to show falls back to the dismissal path for row 4.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[4]);
                        startActivity(intent);

                    }
                }
                else if (position== 5){
                    // Row 5 opens web[5] at once, which holds reasoning7.html.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[5]);
                    startActivity(intent);
                }
                else if (position==6){
                    // Row 6 uses the gated flow and opens web[6].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[6]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Failure to show falls back to the dismissal path for row 6.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[6]);
                        startActivity(intent);

                    }
                }
                else if (position== 7){
                    // Row 7 opens web[7] at once, which holds reasoning6.html.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[7]);
                    startActivity(intent);
                }
                else if (position==8){
                    // Row 8 uses the gated flow and opens web[8].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[8]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Failure to show falls back to the dismissal path for row 8.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[8]);
                        startActivity(intent);

                    }
                }
                else if (position==9) {
                    // Row 9 opens web[9] at once, which holds reasoning11.html.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[9]);
                    startActivity(intent);

                }
                else if (position==10) {
                    // Row 10 uses the gated flow and opens web[10].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[10]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Failure to show falls back to the dismissal path for row 10.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[10]);
                        startActivity(intent);

                    }
                }
                else if (position==11) {
                    // Row 11 opens web[11] at once, which holds reasoning10.html.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[11]);
                    startActivity(intent);

                }
                else if (position==12) {
                    // Row 12 uses the gated flow and opens web[12].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[12]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Failure to show falls back to the dismissal path for row 12.
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[12]);
                        startActivity(intent);

                    }
                }
                else if (position==13) {
                    // Row 13, the last of the fourteen rows, opens web[13] at once, which holds
                    // reasoning15.html.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[13]);
                    startActivity(intent);

                }
                else if (position==14) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[14]);
                                startActivity(intent);
                                mInterstitialAd=null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[14]);
                        startActivity(intent);

                    }
                }
            }

            // Long presses are accepted by the listener interface but do nothing here.
            @Override public void onLongItemClick(View view, int position) {
            }
        }));

        // Returns the inflated root so the fragment manager can place it in the container.
        return v;
    }
    /**
     * Requests a new interstitial and stores the outcome in mInterstitialAd. It is called once
     * when the view is created and again after each dismissal or failure to show. It relies on
     * getActivity() and getResources(), so it needs the fragment to be attached when it runs.
     */
    private void loadAds(){
        // Each request gets a fresh default AdRequest with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit ID comes from the admob_interstitial_id string resource; the outcome arrives
        // later through the callback below.
        InterstitialAd.load(getActivity(),getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Stores the loaded ad; the next tap on a gated row shows it.
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the field null, so gated rows open their pages directly
                // until a later load succeeds.
                mInterstitialAd = null;

            }
        });



    }

}

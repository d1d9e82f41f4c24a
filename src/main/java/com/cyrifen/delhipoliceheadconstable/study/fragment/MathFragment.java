/*
 * Shows a list of thirteen math topics and, when a row is tapped, starts HtmlActivity with the
 * bundled asset page for that row in the "links" extra. The rows added in onCreateView and the
 * entries of web share indexes, so the tapped position picks the page. Positions 0, 1, 2, 4, 6, 8,
 * 10 and 12 first show an interstitial ad if one has loaded, and open the page when it closes; the
 * other positions open the page at once. loadAds fetches the interstitial in the background into
 * mInterstitialAd, and each shown ad is cleared from that field and followed by a new load.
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
 * The host must be an AppCompatActivity, because onCreateView casts getActivity() to install the
 * toolbar as its action bar and to set the title.
 */
public class MathFragment extends Fragment {


    /**
     * Found in the inflated layout and installed as the activity's support action bar in
     * onCreateView.
     */
    Toolbar toolbar;
    /**
     * Shows the topic rows, one row for each ModelClass built in onCreateView.
     */
    RecyclerView recyclerView;

    /**
     * Holds one loaded interstitial, or null when none is ready. loadAds' callbacks write it and
     * the dismiss callbacks clear it. Each ad-gated branch checks it at the moment of the tap, so
     * a non-null value means an ad can be shown now.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Asset URLs indexed by list position. onCreateView fills indexes 0 to 12, in the same order
     * as the rows it adds to arrayList. Adding a topic means enlarging this array as well as
     * adding both a URL and a row.
     */
    private String[] web=new String[13];

    /**
     * Banner ad from the fragment layout. It gets its own request, separate from the interstitial.
     */
    private AdView mAdView;

    /**
     * Left empty and public so the framework can recreate the fragment with the no-argument
     * constructor; any input reaches it only through the arguments bundle.
     */
    public MathFragment() {

    }

    /**
     * Runs each time the fragment's view is created, so the toolbar, the banner, the interstitial
     * load, the list and the touch listener are all set up again on every recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_math, container, false);

        // The toolbar must be installed as the support action bar before the title is set below,
        // since the title goes through getSupportActionBar().
        toolbar=view.findViewById(R.id.toolbar);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

        // Starts the interstitial load early so an ad may be ready by the first tap. The load is
        // asynchronous, so a tap that comes soon after can still find mInterstitialAd null and
        // open the page without an ad.
        loadAds();

        // Loads a banner with a default request, independently of the interstitial flow.
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The fragment must be created with an arguments bundle; its "name" string becomes the
        // action bar title.
        String name = this.getArguments().getString("name");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(name);

        recyclerView = view.findViewById(R.id.math_recyclerview);
        // Each index here must match the row added at the same index below. For example, tapping
        // the sixth row, position 5, passes web[5], cominterest.html, to HtmlActivity.
        web[0]="file:///android_asset/numbers.html";
        web[1]="file:///android_asset/lcm.html";
        web[2]="file:///android_asset/average.html";
        web[3]="file:///android_asset/percentage.html";
        web[4]="file:///android_asset/simpinterest.html";
        web[5]="file:///android_asset/cominterest.html";
        web[6]="file:///android_asset/profitandloss.html";
        web[7]="file:///android_asset/ratio.html";
        web[8]="file:///android_asset/anupat.html";
        web[9]="file:///android_asset/mixture.html";
        web[10]="file:///android_asset/timeandwork.html";
        web[11]="file:///android_asset/speedandtime.html";
        web[12]="file:///android_asset/mensuration.html";

        // Every row uses the same drawable and the same subtitle; only the title differs. The row
        // order fixes which web entry a tap opens.
        ArrayList<ModelClass> arrayList=new ArrayList<>();
        arrayList.add(new ModelClass(R.drawable.math,"संख्याएं (Numbers)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"LCM और HCF","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"औसत (Average)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"प्रतिशतता (Percentage)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"साधारण ब्याज (Simple Interest)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"चक्रवृद्धि ब्याज (Compound Interest)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"लाभ, हानि और बट्टा (Profit and Loss)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"अनुपात और समानुपात (Ratio and Proportion)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"साझेदारी (Partnership)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"मिश्रण और पृथ्थीकरण (Mixture and Alligation)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"समय और कार्य (Time and Work)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"समय, चाल और दूरी (Time Speed and Distance)","फार्मूला ट्रिक और उदाहरण"));
        arrayList.add(new ModelClass(R.drawable.math,"क्षेत्रमिति (Mensuration)","फार्मूला ट्रिक और उदाहरण"));

        // A LinearLayoutManager lays the rows out in a single vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the row list to bind; the touch listener below handles clicks
        // rather than the adapter.
        SamanyaVigyan_Adapter adapter=new SamanyaVigyan_Adapter(arrayList,getContext());
        recyclerView.setAdapter(adapter);

        // RecyclerItemClickListener reports the tapped row's position, and the branches below map
        // that position to a web index.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Every branch builds the same Intent and differs only in the web index
                        // and in whether it checks for a ready interstitial.
                        if(position==0){
                            // With an ad ready, the page opens only after the user closes the ad,
                            // or once it fails to show. Without one, it opens immediately in the
                            // else branch.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                // The dismiss callback, which a failure to show also calls, is what
                                // moves the user on.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    // Opens the page for position 0 after the ad closes. It then
                                    // clears the used ad, because an interstitial is shown only
                                    // once, and starts loading the next so that later taps may
                                    // show one.
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[0]);
                                        startActivity(intent);
                                        // The field is cleared before loadAds so that the new ad,
                                        // which arrives later through the load callback, is the
                                        // value left in the field.
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
                                // No ad is ready, so the page opens directly. No new load is
                                // requested here; the field is refilled only through loadAds.
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[0]);
                                startActivity(intent);
                            }
                        }
                        else if(position==1){
                            // Same ad-then-page flow as position 0, with web[1].
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[1]);
                                        startActivity(intent);
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[1]);
                                startActivity(intent);
                            }
                        }
                        else if(position==2){
                            // Same ad-then-page flow as position 0, with web[2].
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[2]);
                                        startActivity(intent);
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[2]);
                                startActivity(intent);
                            }
                        }
                        else if(position==3){
                            // Position 3 never shows an ad and leaves any loaded interstitial in
                            // place for the next ad-gated tap.
                            Intent intent = new Intent(getActivity(), HtmlActivity.class);
                            intent.putExtra("links",web[3]);
                            startActivity(intent);
                        }
                        else if(position==4){
                            // Same ad-then-page flow as position 0, with web[4].
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[4]);
                                        startActivity(intent);
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[4]);
                                startActivity(intent);
                            }
                        }
                        else if(position==5){
                            // Position 5 opens its page directly, whether or not an ad is ready.
                            Intent intent = new Intent(getActivity(), HtmlActivity.class);
                            intent.putExtra("links",web[5]);
                            startActivity(intent);
                        }
                        else if(position==6){
                            // Same ad-then-page flow as position 0, with web[6].
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[6]);
                                        startActivity(intent);
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[6]);
                                startActivity(intent);
                            }
                        }
                        else if(position==7){
                            // Position 7 opens its page directly, whether or not an ad is ready.
                            Intent intent = new Intent(getActivity(), HtmlActivity.class);
                            intent.putExtra("links",web[7]);
                            startActivity(intent);
                        }
                        else if(position==8){
                            // Same ad-then-page flow as position 0, with web[8].
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[8]);
                                        startActivity(intent);
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[8]);
                                startActivity(intent);
                            }
                        }
                        else if(position==9){
                            // Position 9 opens its page directly, whether or not an ad is ready.
                            Intent intent = new Intent(getActivity(), HtmlActivity.class);
                            intent.putExtra("links",web[9]);
                            startActivity(intent);
                        }
                        else if(position==10){
                            // Same ad-then-page flow as position 0, with web[10].
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[10]);
                                        startActivity(intent);
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links",web[10]);
                                startActivity(intent);
                            }
                        }
                        else if(position==11){
                            // Position 11 opens its page directly, whether or not an ad is ready.
                            Intent intent = new Intent(getActivity(), HtmlActivity.class);
                            intent.putExtra("links",web[11]);
                            startActivity(intent);
                        }
                        else if(position==12){
                            // Same ad-then-page flow as position 0, with web[12], the last row in
                            // the list.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(getActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                        intent.putExtra("links",web[12]);
                                        startActivity(intent);
                                        mInterstitialAd=null;
                                        loadAds();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                            }
                            else {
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
                    }

                    // Long presses do nothing; only ordinary taps open pages.
                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                }));

        // The returned view carries the toolbar, the banner and the wired-up list.
        return view;
    }

    /**
     * Requests an interstitial asynchronously with the unit id from string resources. The result
     * arrives through the callback, not as a return value. It uses getActivity() and
     * getResources(), so it must run while the fragment is attached, as it does from onCreateView
     * and from the dismiss callbacks.
     */
    private void loadAds() {
        AdRequest adRequest=new AdRequest.Builder().build();
        InterstitialAd.load(getActivity(), getResources().getString(R.string.admob_interstitial_id), adRequest,new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // A ready ad is stored for the next ad-gated tap to show.
                mInterstitialAd=interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure the field stays null, so taps open pages directly. The next attempt
                // comes only when the view is created again or a shown ad is dismissed.
                mInterstitialAd=null;
            }
        });
    }
}

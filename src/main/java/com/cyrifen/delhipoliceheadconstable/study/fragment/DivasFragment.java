/*
 * Shows a scrollable list of twelve month rows, and each tap opens a bundled HTML page in
 * HtmlActivity, passing its asset URL in the "links" extra. onCreateView builds the screen. It
 * sets the toolbar as the action bar, takes the title from the "name" argument, loads a banner,
 * fills the URL array and the row list in matching order, and attaches a tap listener. An
 * interstitial loaded by loadAds is kept in mInterstitialAd, which is shared between the load
 * callback and the tap handlers. Some rows show that ad before opening their page and then clear
 * the field and request a new one; the other rows open their page directly.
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
import java.util.List;

public class DivasFragment extends Fragment {
    RecyclerView recyclerView;
    /**
     * Maps a row's adapter position to its page URL. Indices 0 to 11 are filled in onCreateView in
     * the same order as the row list, so web[n] is the page for row n.
     */
    private String[] web = new String[14];
    Toolbar toolbar;
    /**
     * Shared between loadAds and the tap handlers; null means no interstitial is ready. It is set
     * only by the load callback and cleared after a shown ad is dismissed or fails to show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner view looked up from the inflated layout; it gets one plain request per onCreateView.
     */
    private AdView mAdView;
    public DivasFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the whole screen in one pass: inflate, set up the action bar, start both ad loads,
     * fill the URL table and rows, then wire taps. The title step needs the action bar set first,
     * and the tap handlers read web, so the table must be filled before any tap can arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_divas, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        // The interstitial request is asynchronous and starts before the list is built, which
        // gives it the most time to finish before the first tap.
        loadAds();
        mAdView = view.findViewById(R.id.adView);
        AdRequest banneradRequest = new AdRequest.Builder().build();
        mAdView.loadAd(banneradRequest);
        // Callers must supply arguments containing "name"; with no arguments bundle this reference
        // is null and the next line throws NullPointerException.
        Bundle arg = getArguments();
        String title = arg.getString("name");
        // getSupportActionBar returns the toolbar installed at the setSupportActionBar call above,
        // so the title lands on this fragment's toolbar.
        appCompatActivity.getSupportActionBar().setTitle(title);
        recyclerView=view.findViewById(R.id.divas_recyclerview);
        web[0]="file:///android_asset/january.html";
        web[1]="file:///android_asset/february.html";
        web[2]="file:///android_asset/march.html";
        web[3]="file:///android_asset/april.html";
        web[4]="file:///android_asset/may.html";
        web[5]="file:///android_asset/june.html";
        web[6]="file:///android_asset/july.html";
        web[7]="file:///android_asset/august.html";
        web[8]="file:///android_asset/september.html";
        web[9]="file:///android_asset/october.html";
        web[10]="file:///android_asset/november.html";
        web[11]="file:///android_asset/december.html";

        // Rows share one icon and subtitle and differ only in the month name. Their order must
        // match web: for example, "March" is added third, sits at position 2, and opens web[2],
        // march.html.
        List<ModelClass> list=new ArrayList<>();
        list.add(new ModelClass(R.drawable.diary,"January","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"February","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"March","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"April","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"May","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"June","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"July","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"August","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"September","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"October","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"November","महत्त्वपूर्ण दिवस"));
        list.add(new ModelClass(R.drawable.diary,"December","महत्त्वपूर्ण दिवस"));

        // Lays the rows out in a vertical list, using the host activity as context.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        SamanyaVigyan_Adapter adapter=new SamanyaVigyan_Adapter(list,getActivity());
        recyclerView.setAdapter(adapter);

        // Taps are detected by a touch listener on the RecyclerView rather than by the adapter. It
        // reports the touched view and its adapter position, which the branches below use to index
        // web.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows 0, 1, 2, 4, 6, 8 and 10 go through the interstitial check; rows 3, 5, 7, 9
                // and 11 always open at once. For example, tapping July (position 6) with an ad
                // ready shows the ad, then opens july.html once it closes, clears the field and
                // requests a fresh ad.
                if (position == 0) {

                    // When an ad is loaded it is shown first, and the page opens only after the
                    // user dismisses it, or once it fails to show. With no loaded ad, the page
                    // opens at once.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        // The anonymous callback holds the tapped row's index in its web[...]
                        // lookup, so the page opened after the ad matches the row that was tapped.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[0]);
                                startActivity(intent);
                                // Clearing the field sends later taps down the no-ad path until
                                // the new load's callback stores an ad; it also keeps the
                                // dismissed ad object from being shown again.
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // A failure to show is routed through the dismissal handler, so
                                // the user still reaches the page and a new ad is requested.
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {

                        // This path starts no new load. After a failed load, gated rows keep
                        // opening without ads until onCreateView runs loadAds again.
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[0]);
                        startActivity(intent);
                    }

                } else if (position == 1) {
                    // Same ad-gated flow as row 0, opening web[1].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[1]);
                                startActivity(intent);
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[1]);
                        startActivity(intent);
                    }

                } else if (position == 2) {
                    // Same ad-gated flow as row 0, opening web[2].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[2]);
                                startActivity(intent);
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[2]);
                        startActivity(intent);
                    }

                } else if (position == 3) {
                    // Opens the page without consulting the interstitial, and any ready ad is left
                    // in place. For example, tapping April with an ad loaded opens april.html, and
                    // the ad is shown on a later tap of a gated row such as May.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[3]);
                    startActivity(intent);

                }else if (position == 4) {
                    // Same ad-gated flow as row 0, opening web[4].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[4]);
                                startActivity(intent);
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[4]);
                        startActivity(intent);
                    }

                } else if (position == 5) {
                    // Direct open for row 5, leaving any ready interstitial untouched.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[5]);
                    startActivity(intent);
                } else if (position == 6) {
                    // Same ad-gated flow as row 0, opening web[6].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[6]);
                                startActivity(intent);
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }  else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[6]);
                        startActivity(intent);
                    }

                } else if (position == 7) {
                    // Direct open for row 7, leaving any ready interstitial untouched.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[7]);
                    startActivity(intent);

                } else if (position == 8) {
                    // Same ad-gated flow as row 0, opening web[8].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[8]);
                                startActivity(intent);
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    }  else {

                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[8]);
                        startActivity(intent);
                    }

                } else if (position == 9) {
                    // Direct open for row 9, leaving any ready interstitial untouched.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[9]);
                    startActivity(intent);

                }else if (position == 10) {

                    // Same ad-gated flow as row 0, opening web[10].
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[10]);
                                startActivity(intent);
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[10]);
                        startActivity(intent);
                    }


                } else if (position == 11) {
                    // Direct open for row 11, the last month row, leaving any ready interstitial
                    // untouched.
                    Intent intent = new Intent(getActivity(), HtmlActivity.class);
                    intent.putExtra("links", web[11]);
                    startActivity(intent);

                }else if (position == 12) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(getActivity());
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("links", web[12]);
                                startActivity(intent);
                                mInterstitialAd = null;
                                loadAds();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("links", web[12]);
                        startActivity(intent);
                    }
                }

            }

            // Long presses are accepted by the listener but do nothing.
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        // The returned view is already fully wired: toolbar set, ads requested and tap handling
        // attached.
        return view;


    }
    /**
     * Requests an interstitial asynchronously. mInterstitialAd stays null until onAdLoaded runs,
     * so taps made before then open the page without an ad. It is called from onCreateView and
     * after each ad dismissal or failure to show.
     */
    private void loadAds(){
        // A default request with no extra targeting or options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The ad unit ID comes from a string resource, and the load needs the fragment attached,
        // since both getActivity and getResources use the host activity. The callback runs later
        // and only writes mInterstitialAd.
        InterstitialAd.load(getActivity(),getResources().getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Storing the ad lets the next tap on a gated row show it; taps on rows
                        // that open directly do not consume it.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Nothing here retries the load; the field stays null until the next
                        // loadAds call from onCreateView or a dismissal handler.
                        mInterstitialAd = null;
                    }
                });
    }
}

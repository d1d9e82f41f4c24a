/*
 * Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
 * Receives the outcome of InterstitialAd.load.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}

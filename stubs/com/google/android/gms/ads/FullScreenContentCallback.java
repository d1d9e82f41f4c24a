/*
 * Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
 * Told when a full-screen ad is closed, or fails to show.
 */
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

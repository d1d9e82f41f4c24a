/*
 * Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
 * Why an ad failed to load; the stand-in's loads never fail.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}

/*
 * Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
 * Why a full-screen ad failed to show; the stand-in's ads always show.
 */
package com.google.android.gms.ads;

public class AdError {
}

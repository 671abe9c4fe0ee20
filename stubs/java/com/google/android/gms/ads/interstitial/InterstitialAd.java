/*
 * Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads succeed
 * unless the ad unit id is blank, a shown ad reports shown, one paid event and closed, and a
 * rewarded ad grants its reward.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(adUnitId, new InterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        present(null);
    }
}

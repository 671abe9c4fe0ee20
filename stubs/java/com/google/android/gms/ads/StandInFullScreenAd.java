/*
 * Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads succeed
 * unless the ad unit id is blank, a shown ad reports shown, one paid event and closed, and a
 * rewarded ad grants its reward.
 */
package com.google.android.gms.ads;

import android.text.TextUtils;
import android.util.Log;

/** What the stand-in's interstitial and rewarded ads share; the SDK has no such class. */
public abstract class StandInFullScreenAd {
    /** Each impression earns 0.001 USD, reported as an estimate (precision type 1). */
    public static final long VALUE_MICROS = 1000;

    private final String adUnitId;
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private OnPaidEventListener paidEventListener;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <AdT> void deliver(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad(new LoadAdError("blank ad unit id"));
        } else {
            callback.onAdLoaded(ad);
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    /**
     * Fires every callback at once, in order; the SDK dismisses only when the user closes the ad.
     */
    protected void present(Runnable reward) {
        Log.i("Ads", "showing " + adUnitId);
        callback.onAdShowedFullScreenContent();
        if (paidEventListener != null) {
            paidEventListener.onPaidEvent(new AdValue(1, VALUE_MICROS));
        }
        if (reward != null) {
            reward.run();
        }
        callback.onAdDismissedFullScreenContent();
    }
}

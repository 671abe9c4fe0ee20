/*
 * Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads succeed
 * unless the ad unit id is blank, a shown ad reports shown, one paid event and closed, and a
 * rewarded ad grants its reward.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Calls back at once on this thread; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (!TextUtils.isEmpty(adUnitId)) {
            listener.onNativeAdLoaded(new NativeAd());
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}

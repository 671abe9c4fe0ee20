/*
 * Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads succeed
 * unless the ad unit id is blank, a shown ad reports shown, one paid event and closed, and a
 * rewarded ad grants its reward.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandInFullScreenAd;

public class NativeAd {
    private OnPaidEventListener paidEventListener;
    private boolean impressionRecorded;

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    /** The first time a view shows this ad, it reports its paid event, worth as much as a
     * full-screen ad's. */
    void recordImpression() {
        if (!impressionRecorded && paidEventListener != null) {
            impressionRecorded = true;
            paidEventListener.onPaidEvent(new AdValue(1, StandInFullScreenAd.VALUE_MICROS));
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

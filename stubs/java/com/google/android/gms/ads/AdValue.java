/*
 * Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads succeed
 * unless the ad unit id is blank, a shown ad reports shown, one paid event and closed, and a
 * rewarded ad grants its reward.
 */
package com.google.android.gms.ads;

public class AdValue {
    private final int precisionType;
    private final long valueMicros;

    public AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

/*
 * Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads succeed
 * unless the ad unit id is blank, a shown ad reports shown, one paid event and closed, and a
 * rewarded ad grants its reward.
 */
package com.google.android.gms.ads;

public class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

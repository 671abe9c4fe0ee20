/*
 * Owns one NativeAdView laid over the activity's content: a full-width strip pinned to the bottom
 * and hidden until show binds an ad to it. init must run before show or setVisibility, because
 * both use the static view.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the view at the bottom of the activity that shows the native ad. It starts hidden.
 */
public class NativeAdHelper {
    private static NativeAdView adView;

    public static void init(Activity activity) {
        adView = new NativeAdView(activity);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setVisibility(View.GONE);
        // Converts 100 dp to pixels; for example, a density of 2.0 gives a strip 200 px high.
        int height = (int) (100 * activity.getResources().getDisplayMetrics().density);
        activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    static void show(NativeAd nativeAd) {
        adView.setNativeAd(nativeAd);
        adView.setVisibility(View.VISIBLE);
    }

    public static void setVisibility(int visibility) {
        adView.setVisibility(visibility);
    }
}

/*
 * Drives the ad paths through FennoTorSdk's static bridge methods, as the game does. Results are
 * checked as messages the native side received, as the ad view's visibility, as Analytics log
 * lines and as the intents started.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fennotor.admob_ads.AdConfig;

import org.junit.Test;

public class AdsTest extends GameTestBase {

    @Test
    public void interstitialsLoadShowAndAnswerTheGame() throws Exception {
        // The test checks hasInters before awaiting HasCallBack, so the load must already have
        // finished by then.
        FennoTorSdk.loadInters(0);
        assertTrue(FennoTorSdk.hasInters(0));
        awaitNative("HasCallBack 1 0");
        FennoTorSdk.showInters(0);
        awaitNative("AdCallBack 1 0");
        assertTrue(AdConfig.adShownFlags[0]);
        assertFalse(FennoTorSdk.hasInters(0));
        // Slot 2 was never loaded, so the show answers 0 with that index.
        FennoTorSdk.showInters(2);
        awaitNative("AdCallBack 0 2");

        String unit = AdConfig.adUnitIds[1];
        // The unit id is blanked so the load fails. It is restored in finally because AdConfig's
        // arrays are static and shared by later tests.
        AdConfig.adUnitIds[1] = "";
        try {
            FennoTorSdk.loadInters(1);
        } finally {
            AdConfig.adUnitIds[1] = unit;
        }
        awaitNative("HasCallBack 0 1");
        assertFalse(FennoTorSdk.hasInters(1));
    }

    @Test
    public void nativeAdShowsAndHidesBySlot() {
        // Child 0 of the content view is the GL view, and child 1 is the strip NativeAdHelper
        // added.
        View adView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        assertTrue(FennoTorSdk.hasNative(0));
        // In the bridge, slot 5 shows the ad, showing slot 0 hides it, hiding either slot 5 or
        // slot 0 hides it, and slot 7 leaves it hidden.
        FennoTorSdk.showNative(5);
        assertEquals(View.VISIBLE, adView.getVisibility());
        FennoTorSdk.showNative(0);
        assertEquals(View.GONE, adView.getVisibility());
        FennoTorSdk.showNative(5);
        FennoTorSdk.hideNative(5);
        assertEquals(View.GONE, adView.getVisibility());
        FennoTorSdk.showNative(5);
        FennoTorSdk.hideNative(0);
        assertEquals(View.GONE, adView.getVisibility());
        FennoTorSdk.showNative(7);
        assertEquals(View.GONE, adView.getVisibility());
        // A native ad is still available after the hides, because each hide loads a fresh one.
        assertTrue(FennoTorSdk.hasNative(0));
    }

    @Test
    public void rewardedVideoRewardsAndFailsWhenNoneIsLoaded() throws Exception {
        // The rewarded video loaded during init.
        assertTrue(FennoTorSdk.hasVideo(0));
        String unit = AdConfig.rewardedUnitId;
        // The unit id is blanked so that the reload after the first video fails. The second show
        // then finds no ad and answers 0.
        AdConfig.rewardedUnitId = "";
        try {
            FennoTorSdk.showVideo(0);
            awaitNative("VideoCallBack 1 1");
            assertFalse(FennoTorSdk.hasVideo(0));
            FennoTorSdk.showVideo(0);
            awaitNative("VideoCallBack 0 1");
        } finally {
            AdConfig.rewardedUnitId = unit;
        }
    }

    @Test
    public void shownAdsReportTheirRevenue() {
        FennoTorSdk.loadInters(2);
        FennoTorSdk.showInters(2);
        FennoTorSdk.showNative(5);
        // Exactly two revenue lines are expected, one per ad shown; AdValue micros of 1000 give
        // 0.001 USD. The rewarded video loaded at start adds none.
        assertEquals(java.util.Arrays.asList(
                "ad_impression_revenue Bundle[{adNetwork=" + AdConfig.adUnitIds[2] + ", precisionType=1, value=0.001, currency=USD}]",
                "ad_impression_revenue Bundle[{adNetwork=" + AdConfig.nativeUnitId + ", precisionType=1, value=0.001, currency=USD}]"),
                logs("FirebaseAnalytics"));
    }

    @Test
    public void userEventsOpenTheirLinks() {
        // Pairs of a click key and the URI that key must open.
        String[] links = {"rate", "market://details?id=com.fennotor.game",
                "newgame", "market://details?id=com.gamestudio.example.newgame",
                "gotoPrivacyClause", "http://www.gamestudio.example/private.htm",
                "like", "https://www.facebook.com/ExamplePage-100000000000000/?modal=admin_todo_tour"};
        for (int i = 0; i < links.length; i += 2) {
            FennoTorSdk.UMUserAgent("click", links[i]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(links[i + 1], started.getDataString());
        }
    }
}

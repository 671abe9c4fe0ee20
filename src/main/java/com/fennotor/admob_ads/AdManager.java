/*
 * Wraps the Google Mobile Ads SDK for the game. Interstitials are held in a slot array indexed
 * like AdConfig.adUnitIds, and AdConfig's ready and shown flag arrays are kept in step with it.
 * One rewarded ad and one native ad are held in static fields. Interstitial loads answer the game
 * through FennoTorSdk.runHasCallback and shows through runAdCallback, each with 1 or 0 and the
 * slot index. init must run before anything else, because every load, show and link uses the
 * stored activity. Each loaded ad gets a listener that sends its revenue and unit id to
 * FennoTorSdk.onPaidEvent.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.fennotor.FennoTorSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads and shows the interstitials of AdConfig's slots, the one rewarded video and the one native
 * ad. Interstitial results go back to the game as HasCallBack and AdCallBack (1 = done, 0 =
 * failed, with the slot index), rewarded results through the listener the game last set.
 */
public class AdManager {
    /**
     * Set by init, and used by every load, show and openUrl call.
     */
    private static Activity activity;
    /**
     * Sized from adUnitIds when the class loads, so slot i holds the ad for unit i. A null slot
     * means nothing has loaded yet or the ad was already shown.
     */
    private static final InterstitialAd[] interstitials = new InterstitialAd[AdConfig.adUnitIds.length];
    /**
     * Held from load until show. It is cleared at show, so a rewarded ad is never shown twice.
     */
    private static RewardedAd rewardedAd;
    /**
     * Only the listener set last receives rewarded results.
     */
    private static CloudSyncCallback rewardedVideoListener;
    private static NativeAd nativeAd;
    /**
     * Set only when showNativeAd actually shows an ad, so hideNativeAd does nothing if nothing was
     * put on screen.
     */
    private static boolean nativeAdShown;

    /** Call once when the app starts: loads the rewarded video and the native ad. */
    public static void init(Activity activity) {
        AdManager.activity = activity;
        loadRewardedVideo();
        loadNativeAd();
    }

    /** Every paid event goes to the revenue tracking of FennoTorSdk. */
    private static OnPaidEventListener paidEvents(final String adUnitId) {
        // Each listener captures its own unit id, so revenue is credited to the unit that served
        // the ad.
        return new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                FennoTorSdk.onPaidEvent(adValue, adUnitId);
            }
        };
    }

    /**
     * An index outside adUnitIds throws before any request is made. A failed load leaves the slot
     * and ready flag as they were.
     */
    public static void loadInterstitial(final int index) {
        InterstitialAd.load(activity, AdConfig.adUnitIds[index], new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setOnPaidEventListener(paidEvents(ad.getAdUnitId()));
                interstitials[index] = ad;
                // The flag is set before HasCallBack 1 is sent, so a game that calls
                // hasInterstitial from that callback already sees true.
                AdConfig.adReadyFlags[index] = true;
                FennoTorSdk.runHasCallback(1, index);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("AdManager", "interstitial " + index + " failed to load: " + error.getMessage());
                FennoTorSdk.runHasCallback(0, index);
            }
        });
    }

    /**
     * Reads the flag that a load sets and a show clears, without checking the slot itself.
     */
    public static boolean hasInterstitial(int index) {
        return AdConfig.adReadyFlags[index];
    }

    public static void showInterstitial(final int index) {
        InterstitialAd ad = interstitials[index];
        // An empty slot answers AdCallBack 0 at once, without touching the SDK.
        if (ad == null) {
            FennoTorSdk.runAdCallback(0, index);
            return;
        }
        // The slot and flag are cleared before showing, so a second call for the same index
        // answers 0 instead of replaying the ad. No replacement is loaded here, so the game must
        // call loadInterstitial again.
        interstitials[index] = null;
        AdConfig.adReadyFlags[index] = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // This class never clears the shown flag.
                AdConfig.adShownFlags[index] = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Success is reported only when the user closes the ad, not when it appears.
                FennoTorSdk.runAdCallback(1, index);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                FennoTorSdk.runAdCallback(0, index);
            }
        });
        ad.show(activity);
    }

    /**
     * Called only from init and after a shown video ends. A failed load leaves rewardedAd null,
     * and this method does not retry it.
     */
    private static void loadRewardedVideo() {
        RewardedAd.load(activity, AdConfig.rewardedUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.setOnPaidEventListener(paidEvents(ad.getAdUnitId()));
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("AdManager", "rewarded video failed to load: " + error.getMessage());
            }
        });
    }

    public static boolean hasRewardedVideo() {
        return rewardedAd != null;
    }

    public static void setRewardedVideoListener(CloudSyncCallback listener) {
        rewardedVideoListener = listener;
    }

    /** The reward reaches the listener's onJsonSaved; no ad, or one that fails to show, its setUserId. */
    public static void showRewardedVideo() {
        // The ad is read and cleared on the UI thread, so the check and the show happen on the
        // same thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final RewardedAd ad = rewardedAd;
                if (ad == null) {
                    // With no ad loaded, the listener's setUserId stands for failure.
                    rewardedVideoListener.setUserId("");
                    return;
                }
                // Cleared before showing, so hasRewardedVideo stays false while the video plays
                // and until the reload finishes.
                rewardedAd = null;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // If the video is dismissed before the reward is earned, the listener gets
                        // no call at all; only the reload runs.
                        loadRewardedVideo();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        rewardedVideoListener.setUserId("");
                        loadRewardedVideo();
                    }
                });
                ad.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem reward) {
                        // The reward is signalled through onJsonSaved.
                        rewardedVideoListener.onJsonSaved("");
                    }
                });
            }
        });
    }

    /**
     * Each native ad that loads replaces the one held. No failure listener is set, so a failed
     * load leaves nativeAd as it was, which is null after a hide.
     */
    private static void loadNativeAd() {
        new AdLoader.Builder(activity, AdConfig.nativeUnitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                ad.setOnPaidEventListener(paidEvents(AdConfig.nativeUnitId));
                nativeAd = ad;
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public static boolean hasNativeAd(int index) {
        return nativeAd != null;
    }

    public static void showNativeAd() {
        if (nativeAd != null) {
            // If no native ad has loaded, the call does nothing and nativeAdShown keeps its old
            // value.
            NativeAdHelper.show(nativeAd);
            nativeAdShown = true;
        }
    }

    /** Hides a shown native ad and loads a fresh one in its place. */
    public static void hideNativeAd() {
        if (nativeAdShown) {
            nativeAdShown = false;
            NativeAdHelper.setVisibility(View.GONE);
            // The ad is dropped before the reload, so hasNativeAd answers false until a new one
            // arrives.
            nativeAd = null;
            loadNativeAd();
        }
    }

    public static void openUrl(String url) {
        // Android throws ActivityNotFoundException if no installed app handles ACTION_VIEW for the
        // URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openRatePage() {
        openUrl("market://details?id=" + activity.getPackageName());
    }

    /** The store page of the studio's newer game. */
    public static void showNewGame() {
        openUrl("market://details?id=com.gamestudio.example.newgame");
    }
}

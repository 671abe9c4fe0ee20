package org.cocos2dx.cpp;

import android.os.Bundle;

import com.fennotor.FennoTorSdk;
import com.fennotor.admob_ads.AdConfig;
import com.fennotor.admob_ads.AdManager;
import com.fennotor.admob_ads.NativeAdHelper;
import com.fennotor.admob_ads.UpdateChecker;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity Android launches: the engine sets up, then the bridge and the services it calls.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This creates the GL view first; the bridge and its callbacks depend on it.
        super.onCreate(savedInstanceState);
        new FennoTorSdk(this);
        FennoTorSdk.initTaichi();
        AdConfig.initLevelCodes();
        // Runs before AdManager.init, so the ad view exists when a loaded native ad is shown.
        NativeAdHelper.init(this);
        AdManager.init(this);
        UpdateChecker.check(this);
    }
}

package com.fennotor;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.android.vending.billing.GoogleBillingUtil;
import com.facebook.AccessToken;
import com.google.android.play.core.appupdate.AppUpdateManager;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Launches AppActivity as Android does; the game then calls the bridge's static methods. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected AppActivity activity;

    @Before
    public void start() {
        // These static test switches keep their values across tests, so each test starts unpaid,
        // signed out and with no update.
        GoogleBillingUtil.getInstance().setForTest(false, 0);
        AccessToken.setCurrentAccessToken(null);
        AppUpdateManager.setUpdateAvailableForTest(false);
        launch();
    }

    protected void launch() {
        // The shadowed bridge reads Robolectric's clock, which starts in 1970: set it to now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // setup runs onCreate through onResume, so AppActivity's wiring is done before any test.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Runs what the GL thread has queued so far. */
    protected static void flushGameThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The GL thread runs events in order, so once this one runs, all earlier ones have too.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** Waits until the game's native side has received this call. */
    protected static void awaitNative(String call) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Polls every 10 ms for up to 5 s, and the message must match exactly.
        while (!logs(ShadowFennoTorSdk.TAG).contains(call)) {
            assertTrue("the game got no " + call + " but " + logs(ShadowFennoTorSdk.TAG), System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}

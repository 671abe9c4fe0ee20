/*
 * Covers the bridge apart from ads: setup at launch, the daily revenue caches and the thresholds
 * that read them, the shapes of Firebase and Umeng events, the server-date fetch, and the
 * full-screen and child settings.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.fennotor.admob_ads.AdConfig;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class BridgeTest extends GameTestBase {
    private static final String CACHE_1 = "TaichitCPAOnedayAdRevenueCache_1";
    private static final String CACHE_2 = "TaichitCPAOnedayAdRevenueCache_2";
    /**
     * Uses the same yyyy-MM-dd form that the bridge stores under data_Time.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * Volatile because the URL handler reads it on the thread doing the fetch while the test
     * thread changes it.
     */
    private static volatile int datePort;

    @Test
    public void startCreatesTheBridgeWithTheGlViewAsContent() {
        // _instance is the object AppActivity created with new FennoTorSdk(this).
        assertSame(activity, FennoTorSdk._instance.mActivity);
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(Cocos2dxGLSurfaceView.getInstance(), content);
        assertEquals("o6tim0", AdConfig.levelCodes.get("level1"));
        assertEquals(TODAY, Cocos2dxHelper.getStringForKey("data_Time", ""));
    }

    @Test
    public void revenueCachesAreClearedOnlyOnANewDay() {
        // Only today or a later stored date keeps the caches at 0.5. The past date and the empty
        // value clear them to 0. In every case data_Time is rewritten to today.
        for (String stored : new String[] {TODAY, "2999-01-01", "2020-01-01", ""}) {
            Cocos2dxHelper.setDoubleForKey(CACHE_1, 0.5);
            Cocos2dxHelper.setDoubleForKey(CACHE_2, 0.5);
            Cocos2dxHelper.setStringForKey("data_Time", stored);
            FennoTorSdk.initTaichi();
            double expected = stored.equals(TODAY) || stored.startsWith("2999") ? 0.5 : 0;
            assertEquals(stored, expected, Cocos2dxHelper.getDoubleForKey(CACHE_1, -1), 0);
            assertEquals(stored, expected, Cocos2dxHelper.getDoubleForKey(CACHE_2, -1), 0);
            assertEquals(TODAY, Cocos2dxHelper.getStringForKey("data_Time", ""));
        }
        // True only when the second date is strictly later; equal dates give false.
        assertTrue(FennoTorSdk.isDate2Bigger("2024-12-31", "2025-01-01"));
        assertFalse(FennoTorSdk.isDate2Bigger("2025-01-01", "2025-01-01"));
        assertFalse(FennoTorSdk.isDate2Bigger("2025-01-02", "2025-01-01"));
    }

    @Test
    public void paidEventsLogRevenueThresholdsAndTheCentTotal() {
        // With threshold 2 at 0.005, the second event brings the day to 0.011 and logs the
        // top10percent event once. The cent total is logged at that point too. Threshold 2 is
        // reset in finally for later tests.
        AdConfig.revenueThresholds[2] = 0.005;
        try {
            FennoTorSdk.onPaidEvent(new AdValue(1, 4000), "unit-a");
            FennoTorSdk.onPaidEvent(new AdValue(1, 7000), "unit-b");
            FennoTorSdk.onPaidEvent(new AdValue(1, 1000), "unit-c");
        } finally {
            AdConfig.revenueThresholds[2] = 0;
        }
        assertEquals(Arrays.asList(
                "ad_impression_revenue Bundle[{adNetwork=unit-a, precisionType=1, value=0.004, currency=USD}]",
                "ad_impression_revenue Bundle[{adNetwork=unit-b, precisionType=1, value=0.007, currency=USD}]",
                "adltv_oneday_top10percent Bundle[{value=0.005, currency=USD}]",
                "Total_Ads_Revenue_001 Bundle[{value=0.010999999940395355, currency=USD}]",
                "ad_impression_revenue Bundle[{adNetwork=unit-c, precisionType=1, value=0.001, currency=USD}]"),
                logs("FirebaseAnalytics"));
        // Cache 1 keeps the day's total, 0.004 plus 0.007 plus 0.001. Cache 2 holds only the 0.001
        // that came after the cent total was logged.
        assertEquals(0.012, Cocos2dxHelper.getDoubleForKey(CACHE_1, -1), 1e-6);
        assertEquals(0.001, Cocos2dxHelper.getDoubleForKey(CACHE_2, -1), 1e-6);
    }

    @Test
    public void firebaseEventsCarryTheParametersOfTheirKind() {
        // The arguments are read by event kind: for post_score they are level, character and
        // score; for level_up they are character and level. Any other event name gets an empty
        // bundle.
        FennoTorSdk.FirebaselogEvent(FirebaseAnalytics.Event.POST_SCORE, "3", "hero", "120");
        FennoTorSdk.FirebaselogEvent(FirebaseAnalytics.Event.LEVEL_UP, "hero", "4", "");
        FennoTorSdk.FirebaselogEvent("custom_event", "a", "b", "c");
        assertEquals(Arrays.asList("post_score Bundle[{level=3, score=120, character=hero}]",
                "level_up Bundle[{level=4, character=hero}]", "custom_event Bundle[{}]"), logs("FirebaseAnalytics"));
    }

    @Test
    public void umengLevelEventsGoToTheirBuckets() {
        FennoTorSdk.UMStartLevel("998");
        FennoTorSdk.UMFinishLevel("999");
        FennoTorSdk.UMFailLevel("2998");
        FennoTorSdk.UMStartLevel("2999");
        // Levels fall into buckets: 998 goes to game_level_999_new, 999 to 1999 and 2998 to 2999.
        // Level 2999 logs only startLevel, with no bucket event.
        assertEquals(Arrays.asList(
                "onEventObject game_level_999_new {game_start=Level_998}", "startLevel 998",
                "onEventObject game_level_1999_new {game_finish=Level_999}", "finishLevel 999",
                "onEventObject game_level_2999_new {game_fail=Level_2998}", "failLevel 2998",
                "startLevel 2999"), logs("Umeng"));
        // The level string is parsed as a number, so a name such as boss throws.
        assertThrows(NumberFormatException.class, () -> FennoTorSdk.UMStartLevel("boss"));
    }

    @Test
    public void umengUserEvents() {
        FennoTorSdk.UMUserAgent("bonus", "daily_gift");
        FennoTorSdk.UMUserAgent("use", "hint");
        FennoTorSdk.UMUserAgent("LEVEL", "12");
        // bonus logs its value as the event, use logs a count of 1 and a price of 1.0, and LEVEL
        // sets the player level.
        assertEquals(Arrays.asList("onEvent daily_gift", "use hint 1 1.0", "setPlayerLevel 12"), logs("Umeng"));
    }

    @Test
    public void getDateSendsTheServerDateOnceFetched() throws Exception {
        try {
            // The factory sends https requests to the local port named by datePort. A JVM accepts
            // only one factory, so the Error from a second install is ignored.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", "127.0.0.1", datePort, url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // Set by an earlier run in this JVM; it reads datePort all the same.
        }
        // The socket is closed as soon as its port is read, so requests to that port are refused
        // and getDate sends nothing.
        try (ServerSocket closed = new ServerSocket(0)) {
            datePort = closed.getLocalPort();
        }
        FennoTorSdk.getDate();
        Thread.sleep(300);
        FennoTorSdk.getDate();
        Thread.sleep(300);
        flushGameThread();
        assertTrue(logs(ShadowFennoTorSdk.TAG).isEmpty());

        // The server answers every request with 204 and no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        datePort = server.getAddress().getPort();
        try {
            Calendar now = Calendar.getInstance();
            // The expected value is the year times 1000 plus the day of the year, so day 45 ends
            // in 045.
            String expected = "GetDateCallBack " + (now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR));
            // Calls getDate up to 100 times, 50 ms apart, until the native side gets an answer.
            for (int i = 0; i < 100 && logs(ShadowFennoTorSdk.TAG).isEmpty(); i++) {
                FennoTorSdk.getDate();
                Thread.sleep(50);
                flushGameThread();
            }
            assertEquals(Collections.singletonList(expected), logs(ShadowFennoTorSdk.TAG));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fullScreenAndChildFlag() {
        FennoTorSdk.hideBottomUIMenu();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Checks only these three bits; any other bits in the flags are ignored.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
        assertTrue((activity.getWindow().getAttributes().flags & 0x08000000) != 0);
        FennoTorSdk.setIsChild(1);
        assertEquals(Collections.singletonList("age: 1"), logs("------setIsChild"));
    }
}

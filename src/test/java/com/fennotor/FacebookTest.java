/*
 * Checks Facebook detection, the screen-photo share and cloud saves that are bound to the
 * signed-in Facebook user. Results are read from logs and from the native callbacks.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.facebook.AccessToken;
import com.fennotor.admob_ads.CloudDataSync;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Date;

public class FacebookTest extends GameTestBase {

    /**
     * A negative duration gives a token that has already expired.
     */
    private static void signIn(String userId, long expiresInMillis) {
        AccessToken.setCurrentAccessToken(new AccessToken("token", userId, new Date(System.currentTimeMillis() + expiresInMillis)));
    }

    @Test
    public void facebookCountsWhenInstalledOrSignedIn() {
        assertFalse(FennoTorSdk.isFacebookShare());
        assertFalse(FennoTorSdk.checkApkExist(activity, ""));
        // An expired token counts as not signed in.
        signIn("expired", -1000);
        assertFalse(FennoTorSdk.isFacebookShare());
        signIn("fan", 60000);
        assertTrue(FennoTorSdk.isFacebookShare());

        // With no token, having the Facebook app installed is enough.
        AccessToken.setCurrentAccessToken(null);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertTrue(FennoTorSdk.checkFacebookExist(activity));
        assertTrue(FennoTorSdk.isFacebookShare());
    }

    @Test
    public void shareSendsAPhotoOfTheScreen() {
        FennoTorSdk.FacebookShare();
        int width = activity.getWindow().getDecorView().getWidth();
        int height = activity.getWindow().getDecorView().getHeight();
        assertTrue(width > 0 && height > 0);
        assertEquals(Collections.singletonList("share photo " + width + "x" + height), logs("FacebookShare"));
    }

    @Test
    public void cloudSaveBelongsToTheSignedInUser() throws Exception {
        // userId is cleared so the save made before sign-in belongs to no user. player-one then
        // finds nothing, which answers 10087 with empty data.
        CloudDataSync.userId = "";
        FennoTorSdk.firebaseSaveDate("{\"coins\":1}");
        signIn("player-one", 60000);
        assertTrue(FennoTorSdk.isFacebookShare());
        FennoTorSdk.firebaseGetDate();
        awaitNative("nativeCallback 10087 ");

        FennoTorSdk.firebaseSaveDate("{\"coins\":5}");
        FennoTorSdk.firebaseGetDate();
        // After a save, the same user's load answers 10086 with the saved JSON.
        awaitNative("nativeCallback 10086 {\"coins\":5}");

        // isFacebookShare is called after each sign-in, before the cloud calls.
        signIn("player-two", 60000);
        FennoTorSdk.isFacebookShare();
        // The log is cleared so that awaitNative cannot match player-one's earlier 10087 line.
        ShadowLog.clear();
        FennoTorSdk.firebaseGetDate();
        awaitNative("nativeCallback 10087 ");
    }
}

package org.Plugin.Facebook;

import com.facebook.AccessToken;
import com.fennotor.admob_ads.CloudDataSync;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game's Facebook plugin. Cloud save belongs to the signed-in Facebook user, and its results
 * go back to the game through nativeCallback.
 */
public class FacebookPlugin {

    /** True when a user is signed in with an unexpired token; cloud save then uses that user. */
    public static boolean isLogin() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null || token.isExpired()) {
            return false;
        }
        // Every true answer points cloud save at this user. A false answer leaves the previous
        // user in place.
        CloudDataSync.initUserRef(token.getUserId());
        return true;
    }

    public static void runNativeCallback(final int code, final String data) {
        // nativeCallback runs on the GL thread, in the order the calls were queued.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeCallback(code, data);
            }
        });
    }

    /** Implemented on the native game side. */
    public native static void nativeCallback(int code, String data);
}

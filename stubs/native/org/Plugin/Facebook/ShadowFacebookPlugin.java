/*
 * Stand-in for the game's native (C++) side of the Facebook plugin: a Robolectric shadow that logs
 * each call of FacebookPlugin's native callback under the tag "GameNative".
 */
package org.Plugin.Facebook;

import android.util.Log;

import com.fennotor.ShadowFennoTorSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FacebookPlugin.class)
public class ShadowFacebookPlugin {
    @Implementation
    protected static void nativeCallback(int code, String data) {
        Log.i(ShadowFennoTorSdk.TAG, "nativeCallback " + code + " " + data);
    }
}

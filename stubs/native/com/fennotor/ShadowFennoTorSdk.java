/*
 * Stand-in for the game's native (C++) side, which is not here: a Robolectric shadow, registered in
 * robolectric.properties, whose methods take the place of FennoTorSdk's native callbacks and log
 * each call with its arguments under the tag "GameNative", for example "BuyCallBack 0 2".
 */
package com.fennotor;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FennoTorSdk.class)
public class ShadowFennoTorSdk {
    public static final String TAG = "GameNative";

    @Implementation
    protected static void BuyCallBack(int state, int id) {
        Log.i(TAG, "BuyCallBack " + state + " " + id);
    }

    @Implementation
    protected static void AdCallBack(int state, int id) {
        Log.i(TAG, "AdCallBack " + state + " " + id);
    }

    @Implementation
    protected static void VideoCallBack(int state, int id) {
        Log.i(TAG, "VideoCallBack " + state + " " + id);
    }

    @Implementation
    protected static void HasCallBack(int state, int id) {
        Log.i(TAG, "HasCallBack " + state + " " + id);
    }

    @Implementation
    protected static void GetDateCallBack(long date) {
        Log.i(TAG, "GetDateCallBack " + date);
    }

    @Implementation
    protected static void GetUserPurchasesCallBack(int nums) {
        Log.i(TAG, "GetUserPurchasesCallBack " + nums);
    }
}

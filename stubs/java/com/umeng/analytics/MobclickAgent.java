/*
 * Stand-in for Umeng's MobclickAgent (served only as an Android archive that needs Umeng's key and
 * server): each call logs the event it records.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("Umeng", "onEvent " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("Umeng", "onEventObject " + eventId + " " + map);
    }
}

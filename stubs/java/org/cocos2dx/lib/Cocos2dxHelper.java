/*
 * Stand-in for cocos2d-x's Cocos2dxHelper (the engine is not served): the game's key-value store,
 * kept in the activity's SharedPreferences. A number reads back as a double whichever setter
 * wrote it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {
    private static SharedPreferences prefs;

    public static void init(Activity activity) {
        prefs = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
    }

    public static String getStringForKey(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static void setStringForKey(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void setIntegerForKey(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static double getDoubleForKey(String key, double defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public static void setDoubleForKey(String key, double value) {
        prefs.edit().putFloat(key, (float) value).apply();
    }
}

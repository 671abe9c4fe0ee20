/*
 * Part of the stand-in for the store's in-app update service (Play's app-update API, not rebuilt):
 * it answers "no update" unless a test says one is available.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}

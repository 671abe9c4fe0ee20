/*
 * Part of the stand-in for the store's in-app update service (Play's app-update API, not rebuilt):
 * it answers "no update" unless a test says one is available.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}

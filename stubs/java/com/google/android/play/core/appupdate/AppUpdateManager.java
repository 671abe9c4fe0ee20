/*
 * Part of the stand-in for the store's in-app update service (Play's app-update API, not rebuilt):
 * it answers "no update" unless a test says one is available.
 */
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {
    private static boolean updateAvailableForTest;

    /** Only a test calls this: the store then reports an update to every later check. */
    public static void setUpdateAvailableForTest(boolean available) {
        updateAvailableForTest = available;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(updateAvailableForTest
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }
}

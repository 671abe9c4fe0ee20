package com.fennotor.admob_ads;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Asks the store's in-app update service, once when the app starts, whether a newer version is
 * available, and keeps the answer. Until the answer comes, no update is assumed.
 */
public class UpdateChecker {
    private static boolean updateAvailable = false;

    public static void check(Context context) {
        // Only success is listened for, so a failed query leaves the answer false.
        AppUpdateManagerFactory.create(context).getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo info) {
                // Only UPDATE_AVAILABLE counts. Any other state, such as an update in progress,
                // gives false.
                updateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
            }
        });
    }

    public static boolean isUpdateAvailable() {
        return updateAvailable;
    }
}

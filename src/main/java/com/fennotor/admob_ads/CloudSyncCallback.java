/*
 * Declares callbacks for a saved JSON string and for setting the user id.
 */
package com.fennotor.admob_ads;

public interface CloudSyncCallback {
    void onJsonSaved(String jsonData);
    void setUserId(String userId);
}

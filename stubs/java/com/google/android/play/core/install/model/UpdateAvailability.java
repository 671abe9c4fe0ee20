/*
 * Part of the stand-in for the store's in-app update service (Play's app-update API, not rebuilt):
 * it answers "no update" unless a test says one is available.
 */
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}

/*
 * Stand-in for Play services' task listener, as the store's update service stand-in uses it.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

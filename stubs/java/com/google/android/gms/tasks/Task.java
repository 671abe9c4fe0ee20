/*
 * Stand-in for Play services' Task, as the store's update service stand-in hands it out: a task
 * that has already succeeded with its result.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    /**
     * Calls back inline, not on the main thread as Play does.
     */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }
}

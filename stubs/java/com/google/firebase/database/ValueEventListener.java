/*
 * Part of a small working replacement for the Firebase Realtime Database (not served): one
 * in-memory tree for the app's process, written with setValue and read back with single-value
 * listeners.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

/*
 * Part of a small working replacement for the Firebase Realtime Database (not served): one
 * in-memory tree for the app's process, written with setValue and read back with single-value
 * listeners.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

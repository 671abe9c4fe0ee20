/*
 * Part of a small working replacement for the Firebase Realtime Database (not served): one
 * in-memory tree for the app's process, written with setValue and read back with single-value
 * listeners.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    final Map<String, Object> root = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Collections.<String>emptyList()).child(path);
    }
}

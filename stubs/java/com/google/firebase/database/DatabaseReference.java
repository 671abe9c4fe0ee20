/*
 * Part of a small working replacement for the Firebase Realtime Database (not served): one
 * in-memory tree for the app's process, written with setValue and read back with single-value
 * listeners.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) {
                childPath.add(name);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** Replaces what is stored here; null removes it. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            for (String name : path.subList(0, path.size() - 1)) {
                Object next = node.get(name);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(name, next);
                }
                node = (Map<String, Object>) next;
            }
            String last = path.get(path.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value);
            }
        }
    }

    /**
     * Answers at once with the stored objects themselves; the SDK answers later with a copy.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(database.root);
        synchronized (database) {
            for (String name : path) {
                snapshot = snapshot.child(name);
            }
        }
        listener.onDataChange(snapshot);
    }
}

/*
 * Part of a small working replacement for the Firebase Realtime Database (not served): one
 * in-memory tree for the app's process, written with setValue and read back with single-value
 * listeners.
 */
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(name) : null);
    }

    /**
     * Only casts; the SDK converts, say into a bean.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}

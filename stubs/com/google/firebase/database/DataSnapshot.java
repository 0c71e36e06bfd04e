// Stand-in for a Firebase Realtime Database snapshot: holds one node of the local JSON tree (null where there is none).
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : valueType.cast(value);
    }
}

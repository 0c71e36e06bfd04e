// Stand-in for a Firebase Realtime Database error: says why the local JSON tree could not be read.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

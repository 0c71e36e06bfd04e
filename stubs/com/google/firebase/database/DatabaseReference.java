// Stand-in for a Firebase Realtime Database reference: reads the JSON file named by the system property
// "firebase.database.json" (none set: an empty tree) and posts the node at its path to the listener on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Each listener is called only once, with the file's contents at the moment it is added, unlike
 * Firebase, where onDataChange fires again on every later change until the listener is removed.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path == null ? "" : path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        final Object node;
        try {
            node = find(readTree());
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError("Cannot read database file: " + e);
            main.post(() -> listener.onCancelled(error));
            return listener;
        }
        main.post(() -> listener.onDataChange(new DataSnapshot(node)));
        return listener;
    }

    private static Object readTree() throws Exception {
        String file = System.getProperty("firebase.database.json");
        if (file == null) {
            return null;
        }
        JSONTokener tokener = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        Object tree = tokener.nextValue();
        if (tokener.nextClean() != 0) {
            throw tokener.syntaxError("Unexpected text after the JSON value");
        }
        return tree;
    }

    private Object find(Object node) {
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(key);
            } else if (node instanceof JSONArray && key.matches("\\d{1,9}")) {
                node = ((JSONArray) node).opt(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return node == JSONObject.NULL ? null : node;
    }
}

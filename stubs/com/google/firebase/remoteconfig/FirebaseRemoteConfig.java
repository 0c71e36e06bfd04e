// Stand-in for the Firebase Remote Config client, which is not served: a small working replacement fetching
// a flat JSON object of strings from the file named by the system property "firebase.remoteconfig.json".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Map<String, Object> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Developer mode changes nothing here: every fetch reads the file again. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults = defaults == null ? new HashMap<>() : new HashMap<>(defaults);
    }

    /**
     * The cache expiry argument is ignored and the returned task is already complete, unlike
     * Firebase, which may serve cached values younger than that expiry and completes its task only
     * after a network fetch.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        String file = System.getProperty("firebase.remoteconfig.json");
        if (file == null) {
            return Tasks.forException(new Exception("No config file: system property firebase.remoteconfig.json is not set"));
        }
        Map<String, String> values = new HashMap<>();
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
        } catch (Exception e) {
            return Tasks.forException(new Exception("Cannot read config file " + file + ": " + e, e));
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}

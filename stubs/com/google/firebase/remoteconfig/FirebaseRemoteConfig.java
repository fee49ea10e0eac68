// Stand-in for Firebase Remote Config (not served here): no config server can be reached, so every
// fetch fails and nothing is activated: the values read are the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fails at once with an IOException, whereas the real fetchAndActivate contacts the Remote
     * Config server.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("No config server is reachable"));
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}

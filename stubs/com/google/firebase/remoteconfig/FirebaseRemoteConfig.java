// Stand-in for Firebase Remote Config (a Google service that can't be reached here). Its server is
// the map `server`: a test or a run publishes parameter values there before the app starts.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {

    /** The stand-in server: parameter name to value. */
    public static final Map<String, String> server = new HashMap<>();

    /** Ends the chain with an empty result once the defaults are stored. */
    public static final SuccessContinuation<ConfigContainer, Void> DEFAULTS_STORED = result -> Tasks.forResult(null);

    private static FirebaseRemoteConfig instance;

    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** Reads values: the active ones first, then the defaults. */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), defaultConfigsCache);

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * The server's parameters become the active values. The task's result tells whether they
     * differ from the values that were active before.
     */
    public Task<Boolean> fetchAndActivate() {
        // Reads the map on every call; Firebase by default reuses a fetch less than twelve hours
        // old.
        JSONObject fetched = new JSONObject(server);
        ConfigContainer active = ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache);
        boolean activated = active == null || !active.configs.toString().equals(fetched.toString());
        try {
            getHandler.activatedConfigsCache.put(new ConfigContainer(fetched, new Date(), new JSONArray(), new JSONObject()));
        } catch (JSONException ex) {
            return Tasks.forException(ex);
        }
        // The task is already complete here; Firebase completes it after the network fetch.
        return Tasks.forResult(activated);
    }
}

// Stand-in for Firebase Remote Config's parameter reader over the active values and the defaults.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {

    private static final String TAG = "FirebaseRemoteConfig";

    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The cache's value for the key as a string, or null. */
    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        ConfigContainer container = getConfigsFromCache(cache);
        return container == null ? null : container.configs.optString(key, null);
    }

    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        // Returns the field at once, unlike Firebase, which blocks on the cache until its disk
        // load finishes or times out.
        return cache.container;
    }

    /** An active value was read; no listeners are registered here, so the read is logged. */
    public void callListeners(String key, ConfigContainer container) {
        Log.d(TAG, "Read active value of '" + key + "'");
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w(TAG, String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}

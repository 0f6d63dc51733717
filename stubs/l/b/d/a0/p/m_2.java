// Stand-in for Firebase Remote Config's parameter reader over the active values and the defaults.
package l.b.d.a0.p;

import android.util.Log;

import java.util.regex.Pattern;

public class m_2 {

    private static final String TAG = "FirebaseRemoteConfig";

    /** Strings read as true. */
    public static final Pattern e_3 = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Strings read as false. */
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** The active values. */
    public final ConfigStore c;
    /** The defaults. */
    public final ConfigStore d;

    public m_2(ConfigStore active, ConfigStore defaults) {
        c = active;
        d = defaults;
    }

    /** The store's value for the key as a string, or null. */
    public static String d(ConfigStore store, String key) {
        f container = b(store);
        return container == null ? null : container.configs.optString(key, null);
    }

    public static f b(ConfigStore store) {
        return store.container;
    }

    /** An active value was read; no listeners are registered here, so the read is logged. */
    public void a(String key, f container) {
        Log.d(TAG, "Read active value of '" + key + "'");
    }

    public static void e(String key, String type) {
        Log.w(TAG, String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}

/*
 * Clears the server map before publishing, so no test sees another test's values, then starts the
 * activity with Robolectric; logged searches the lines that ShadowLog has captured.
 */
package app.obnevio.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does: the launcher activity that the manifest names, after the remote
 * config stand-in's server has published the given name and value pairs.
 */
final class Launcher {

    static Activity launch(String... published) throws ClassNotFoundException {
        FirebaseRemoteConfig.server.clear();
        // Arguments are read as name, value pairs, so ("english_first", "false") publishes one
        // entry; an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < published.length; i += 2) {
            FirebaseRemoteConfig.server.put(published[i], published[i + 1]);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist when it is returned.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Whether a log line of this tag holds the text. */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}

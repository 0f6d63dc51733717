/*
 * Sends a JSON body of the form {"package": <package name>} through the activity's postJson to the
 * URL in the header_check_url string, then logs the reply at info under HeaderCheck, where
 * MainActivityTest waits for it.
 */
package app.quotes;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.obnevio.android.MainActivity;
import app.obnevio.android.R;

/**
 * Posts the app's package name to the header-check URL and logs the reply. Runs on its own thread.
 */
public class HeaderCheckTask implements Runnable {

    private final MainActivity activity;

    public HeaderCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String json = new JSONObject().put("package", activity.getPackageName()).toString();
            String reply = activity.postJson(activity.getString(R.string.header_check_url), json);
            Log.i("HeaderCheck", "Header check reply: " + reply);
        } catch (IOException | JSONException e) {
            // An IO or JSON failure is only logged, and run then returns normally.
            Log.e("HeaderCheck", "Header check failed", e);
        }
    }
}

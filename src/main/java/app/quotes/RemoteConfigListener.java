/*
 * A single-constant enum, so one stateless object serves every fetch. Success logs the task's
 * Boolean result at debug, and failure logs its exception at error.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the outcome of the remote config's fetch-and-activate.
 */
public enum RemoteConfigListener implements OnCompleteListener<Boolean> {
    INSTANCE;

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Fetch and activate succeeded, new values activated: " + task.getResult());
        } else {
            Log.e("RemoteConfig", "Fetch and activate failed", task.getException());
        }
    }
}

package app.quotes;

import android.util.Log;

import l.b.a.b.b.Task;

/**
 * Logs the outcome of the remote config's fetch-and-activate.
 */
public enum RemoteConfigListener implements Task.OnCompleteListener {
    INSTANCE;

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Fetch and activate succeeded, new values activated: " + task.getResult());
        } else {
            Log.e("RemoteConfig", "Fetch and activate failed", task.getException());
        }
    }
}

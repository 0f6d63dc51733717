package app.quotes;

import android.app.Activity;
import android.util.Log;

import l.b.a.d.a.f.c;
import l.b.a.d.a.h.OnCompleteListener;
import l.b.a.d.a.h.r;

/**
 * Launches the review flow once the review request succeeded, and logs its failure otherwise.
 */
public class ReviewFlowListener implements OnCompleteListener<c.ReviewInfo> {

    private final Activity activity;
    private final c manager;

    public ReviewFlowListener(Activity activity, c manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(r<c.ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
        } else {
            Log.e("ReviewFlowListener", "In-app review request failed", task.getException());
        }
    }
}

/*
 * Completes the second half of an in-app review: when the ReviewInfo request succeeds, its result
 * goes with the stored activity to the manager's launchReviewFlow. A failed request is only logged
 * at error under ReviewFlowListener, the line ViewPagerActivityTest expects when the Play Store is
 * missing.
 */
package app.quotes;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Launches the review flow once the review request succeeded, and logs its failure otherwise.
 */
public class ReviewFlowListener implements OnCompleteListener<ReviewManager.ReviewInfo> {

    private final Activity activity;
    private final ReviewManager manager;

    public ReviewFlowListener(Activity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewManager.ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
        } else {
            Log.e("ReviewFlowListener", "In-app review request failed", task.getException());
        }
    }
}

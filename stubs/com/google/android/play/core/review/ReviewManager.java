// Stand-in for the Play Store's review manager.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    /** What the Play Store hands back for a review request. */
    public static final class ReviewInfo {
    }

    public final ReviewService reviewService;

    public ReviewManager(ReviewService reviewService) {
        this.reviewService = reviewService;
    }

    /** The stand-in Play Store shows nothing: it logs the flow and reports it done. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        ReviewService.LOGGER.log(Log.INFO, "launchReviewFlow (%s)", new Object[]{activity.getLocalClassName()});
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }
}

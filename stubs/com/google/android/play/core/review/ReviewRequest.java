// Stand-in for the Play Store's review request: it completes the task with a review info.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewRequest implements Runnable {

    private final TaskCompletionSource<ReviewManager.ReviewInfo> taskSource;

    public ReviewRequest(ReviewService service, TaskCompletionSource<ReviewManager.ReviewInfo> taskSource, TaskCompletionSource<ReviewManager.ReviewInfo> callbackSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        taskSource.task.setResult(new ReviewManager.ReviewInfo());
    }
}

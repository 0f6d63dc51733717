// Stand-in for the Play Store library's queued completion listener.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class QueuedListener<T> {

    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public QueuedListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}

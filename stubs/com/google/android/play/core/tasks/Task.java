// Stand-in for the Play Store library's task: listeners queue until it is done.
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

public class Task<T> {

    public final ArrayDeque<QueuedListener<T>> listeners = new ArrayDeque<>();
    private boolean done;
    private T result;
    private Exception exception;

    public boolean isSuccessful() {
        return done && exception == null;
    }

    /**
     * Gives null before completion or after a failure here; Play Core's Task throws instead.
     */
    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(T result) {
        this.result = result;
        done = true;
        notifyListeners();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        done = true;
        notifyListeners();
    }

    /** Hands the outcome to the queued listeners once the task is done. */
    public void notifyListeners() {
        while (done && !listeners.isEmpty()) {
            listeners.poll().onComplete(this);
        }
    }
}

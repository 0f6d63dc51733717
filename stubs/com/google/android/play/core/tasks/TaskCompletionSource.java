// Stand-in for the Play Store library's task source.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<T> {

    public final Task<T> task = new Task<>();
}

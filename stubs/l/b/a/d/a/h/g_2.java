// Stand-in for the Play Store library's queued completion listener.
package l.b.a.d.a.h;

import java.util.concurrent.Executor;

public class g_2<T> {

    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public g_2(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(r<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}

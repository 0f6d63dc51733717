// Stand-in for the Play Store's review request: it completes the task with a review info.
package l.b.a.d.a.f;

import l.b.a.d.a.h.n_2;

public class f implements Runnable {

    private final n_2<c.ReviewInfo> taskSource;

    public f(h service, n_2<c.ReviewInfo> taskSource, n_2<c.ReviewInfo> callbackSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        taskSource.a.setResult(new c.ReviewInfo());
    }
}

// Stand-in for the Play Store library's task: listeners queue until it is done.
package l.b.a.d.a.h;

import java.util.ArrayDeque;

public class r<T> {

    public static class Queue<T> extends ArrayDeque<g_2<T>> {
        public void a(g_2<T> entry) {
            add(entry);
        }
    }

    public final Queue<T> b = new Queue<>();
    private boolean done;
    private T result;
    private Exception exception;

    public boolean isSuccessful() {
        return done && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(T result) {
        this.result = result;
        done = true;
        c();
    }

    /** Fails the task. */
    public void b(Exception exception) {
        this.exception = exception;
        done = true;
        c();
    }

    /** Hands the outcome to the queued listeners once the task is done. */
    public void c() {
        while (done && !b.isEmpty()) {
            b.poll().onComplete(this);
        }
    }
}

// Stand-in for Google Play services' Task, as Firebase Remote Config uses it: every task here is
// created finished, with a result or a failure.
package l.b.a.b.b;

public class Task {

    /** Told when a task is done; Firebase Remote Config's fetch-and-activate takes one. */
    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    /** Turns the result of a successful task into the next task. */
    public interface Continuation {
        Task then(Object result);
    }

    private final Object result;
    private final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Adds a completion listener; the task is already done, so it is called at once. */
    public Task b(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }

    /** Continues a successful task with the continuation's task; a failed task is handed on. */
    public Task q(Continuation continuation) {
        return isSuccessful() ? continuation.then(result) : this;
    }
}

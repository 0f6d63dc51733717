// Stand-in for Google Play services' Tasks: makes finished tasks.
package l.b.a.b.b;

public class a {

    /** A task that is done and holds this result. */
    public static Task l(Object result) {
        return new Task(result, null);
    }
}

// Stand-in for the continuation that Firebase Remote Config chains after storing its defaults.
package l.b.d.a0;

import l.b.a.b.b.Task;
import l.b.a.b.b.a;

public class e {

    /** Ends the chain with an empty result once the defaults are stored. */
    public static final Task.Continuation a_4 = result -> a.l(null);
}

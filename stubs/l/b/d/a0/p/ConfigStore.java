// Stand-in for Firebase Remote Config's store of one container (active values or defaults).
package l.b.d.a0.p;

import l.b.a.b.b.Task;
import l.b.a.b.b.a;

public class ConfigStore {

    public f container;

    /** Puts a container in the store. */
    public Task c(f container) {
        this.container = container;
        return a.l(container);
    }
}

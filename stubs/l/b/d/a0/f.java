// Stand-in for Firebase Remote Config (a Google service that can't be reached here). Its server is
// the map `server`: a test or a run publishes parameter values there before the app starts.
package l.b.d.a0;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import l.b.a.b.b.Task;
import l.b.a.b.b.a;
import l.b.d.a0.p.ConfigStore;
import l.b.d.a0.p.m_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f {

    /** The stand-in server: parameter name to value. */
    public static final Map<String, String> server = new HashMap<>();

    private static f instance;

    /** The defaults. */
    public final ConfigStore e = new ConfigStore();
    /** Reads values: the active ones first, then the defaults. */
    public final m_2 g = new m_2(new ConfigStore(), e);

    public static synchronized f c() {
        if (instance == null) instance = new f();
        return instance;
    }

    /**
     * Fetch-and-activate: the server's parameters become the active values. The task's result
     * tells whether they differ from the values that were active before.
     */
    public Task a() {
        JSONObject fetched = new JSONObject(server);
        l.b.d.a0.p.f active = m_2.b(g.c);
        boolean activated = active == null || !active.configs.toString().equals(fetched.toString());
        try {
            g.c.c(new l.b.d.a0.p.f(fetched, new Date(), new JSONArray(), new JSONObject()));
        } catch (JSONException ex) {
            return new Task(null, ex);
        }
        return a.l(activated);
    }
}

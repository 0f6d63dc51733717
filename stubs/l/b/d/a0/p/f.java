// Stand-in for Firebase Remote Config's container: one set of parameter values.
package l.b.d.a0.p;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f {

    /** The fetch time that defaults get. */
    public static final Date f = new Date(0L);

    public final JSONObject configs;

    public f(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configs = configs;
    }
}

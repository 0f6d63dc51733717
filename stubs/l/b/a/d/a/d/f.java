// Stand-in for the Play Store library's logger.
package l.b.a.d.a.d;

import android.util.Log;

public class f {

    private final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    /** Logs the formatted text at this priority (Log.INFO, Log.ERROR, ...). */
    public void b(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }
}

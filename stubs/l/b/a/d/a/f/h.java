// Stand-in for the Play Store's in-app review service client (the Play Store is a host program).
package l.b.a.d.a.f;

import android.content.Context;
import android.content.pm.PackageManager;

public class h {

    public static final l.b.a.d.a.d.f c = new l.b.a.d.a.d.f("ReviewService");

    /** The connection to the Play Store app, null when it is not installed. */
    public final Connection a;
    public final String b;

    public h(Context context) {
        b = context.getPackageName();
        Connection connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new Connection();
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
        a = connection;
    }

    /** The stand-in Play Store answers each request at once. */
    public static class Connection {
        public void a(Runnable request) {
            request.run();
        }
    }
}

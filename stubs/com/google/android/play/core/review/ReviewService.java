// Stand-in for the Play Store's in-app review service client (the Play Store is a host program).
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.internal.PlayCoreLogger;

public class ReviewService {

    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");

    /** The connection to the Play Store app, null when it is not installed. */
    public final Connection connection;
    public final String packageName;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
        Connection connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new Connection();
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
        this.connection = connection;
    }

    /** The stand-in Play Store answers each request at once. */
    public static class Connection {
        public void send(Runnable request) {
            request.run();
        }
    }
}

// Stand-in for the Play Store's review manager.
package l.b.a.d.a.f;

import android.app.Activity;

import l.b.a.d.a.h.r;

public class c {

    /** What the Play Store hands back for a review request. */
    public static final class ReviewInfo {
    }

    public final h a;

    public c(h service) {
        a = service;
    }

    /** The stand-in Play Store shows nothing: it logs the flow and reports it done. */
    public r<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        h.c.b(4, "launchReviewFlow (%s)", new Object[]{activity.getLocalClassName()});
        r<Void> task = new r<>();
        task.setResult(null);
        return task;
    }
}

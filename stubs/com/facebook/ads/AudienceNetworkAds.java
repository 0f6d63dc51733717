// Stand-in for Audience Network (an ad service, not reachable here): initializing only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "Audience Network initialized for " + context.getPackageName());
    }
}

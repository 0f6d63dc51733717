package app.obnevio.android;

import com.facebook.ads.AudienceNetworkAds;

import j.s.e;
import j.s.f;

/**
 * Runs e.e(this) first, then initializes the Audience Network SDK once.
 */
public class App extends f {

    @Override
    public void onCreate() {
        super.onCreate();

        e.e(this);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }
}

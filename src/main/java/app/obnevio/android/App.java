package app.obnevio.android;

import com.facebook.ads.AudienceNetworkAds;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

/**
 * Runs MultiDex.install(this) first, then initializes the Audience Network SDK once.
 */
public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }
}

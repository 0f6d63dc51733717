// Stand-in for Audience Network's interstitial ad. With no ad server here, a load fills at once
// with a blank ad, and showing it reports it displayed and then dismissed, as a blank ad closes.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Both arguments are ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Fixed at false here, whereas Audience Network marks an expired ad invalidated.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}

// Stand-in for the Facebook Audience Network SDK's InterstitialAd (the real SDK is not available here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        config.deliver(this, placementId, () -> loaded = true);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("FacebookAds", "interstitial shown over " + context.getClass().getSimpleName());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onInterstitialDisplayed(this));
        // Dismissal fires at once here; the real SDK waits for the user to close.
        handler.post(() -> listener.onInterstitialDismissed(this));
        return true;
    }

    // Drops the screen and the listener, so nothing more is shown.
    public void destroy() {
        context = null;
        listener = null;
        loaded = false;
    }
}

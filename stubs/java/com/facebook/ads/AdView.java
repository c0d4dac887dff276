// Stand-in for the Facebook Audience Network SDK's AdView (the real SDK is not available here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("FacebookAds", "banner " + placementId + " loading without a listener");
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No fill: empty placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }
}
